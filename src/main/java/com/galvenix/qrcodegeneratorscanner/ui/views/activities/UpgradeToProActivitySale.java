/*
 * Drives the sale variant of the upgrade screen. onCreate resolves every required view into the
 * binding and hands off to refreshPlans, which shows either the pro status panel for premium users
 * or the monthly, yearly and lifetime plan cards priced from the billing helper's product maps.
 * Non-premium users also get a self-scrolling feature carousel, and a sale timer starts whenever a
 * sale is active. Plan taps reach the billing flow through selectPlan, while
 * onPurchaseAcknowledged stores the resulting pro flags in AppSettings and acknowledges new
 * purchases. The app field is set only on the non-premium path, which is also the only path
 * onDestroy undoes.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities;

import app.tasks.ActivityRunnable;

import H0.a_2;

import app.support.BillingCallbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.gesture.GestureOverlayView;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.K_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ProItem;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;
import com.google.android.material.tabs.TabLayout;

import viewutils.ViewFinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import layouts.IncludedViewBinding;

import databinding.UpgradeActivityBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.listeners.MenuClickListener;

import app.shared.AppSettings;

import app.ui.upgrade.CarouselPageListener;
import app.ui.upgrade.GestureListener;
import app.ui.upgrade.MessageDialog;
import app.ui.upgrade.UpgradeToProSaleCallbacks;
import app.ui.upgrade.UpgradeToProSaleRunnable;
import app.ui.upgrade.UpgradeToProSaleClickListener;
import app.ui.upgrade.SaleCountdownTimer;

import base.BaseActivity;

import app.adapters.ProItemAdapter;

public class UpgradeToProActivitySale extends BaseActivity implements BillingCallbacks {

    /**
     * Assigned once in onCreate after every required view has been found; all other methods use it
     * without a null check, so they rely on onCreate having completed.
     */
    public UpgradeActivityBinding binding;
    /**
     * Stays null until refreshPlans runs its non-premium branch. onDestroy uses that null to skip
     * unregistering. selectPlan and onPurchaseAcknowledged read it directly, so they rely on that
     * branch having run.
     */
    public QRCodeGenApp app;
    /**
     * Filled from the billing helper's skuDetailsMap on each non-premium refreshPlans call and
     * never cleared here, so entries only accumulate or get replaced by key.
     */
    public final HashMap<String, SkuDetails> skuDetailsCopy = new HashMap<>();
    /**
     * Monthly subscription price in micros (millionths of the currency unit, as refreshPlans
     * divides by 1,000,000). It stays at DEFAULT_VALUE until refreshPlans finds that product.
     */
    public long monthlyPriceMicros;
    /**
     * Yearly sale subscription price in micros, also 0 until found. The savings text needs both
     * prices to be non-zero, and the struck-through yearly price needs this one to be non-zero.
     */
    public long yearlyPriceMicros;
    /**
     * Currency code of the yearly sale product, used only to pick the symbol for the
     * struck-through yearly price. It stays null until refreshPlans sets it.
     */
    public String currencyCode;
    public boolean flagPending;
    /**
     * Dismissed by hideProgress, which tolerates it being null.
     */
    public ProgressDialog progressDialog;
    /**
     * Sentinel meaning a price has not been read yet; refreshPlans compares both micros fields
     * against it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created without an explicit looper while the activity is constructed, so it is bound to the
     * main thread. onCreate schedules the carousel's auto-scroll runnable on it.
     */
    public final Handler handler = new Handler();
    public static final int DEFAULT_FLAG = 0;
    public boolean isUserTouching;
    /**
     * First posted two seconds after onCreate builds the carousel. Premium users return before
     * that point, so it is never posted for them.
     */
    public final ActivityRunnable autoScrollRunnable = new ActivityRunnable(22, this);
    /**
     * Registered in a field initializer, which meets the framework rule that result launchers be
     * registered before the activity is started. Results go to an UpgradeToProSaleCallbacks, the
     * same type onPurchaseAcknowledged passes as its acknowledge listener.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new K_2(3), new UpgradeToProSaleCallbacks(this));

    /**
     * Throws a NullPointerException when the inflated layout lacks any required view. Otherwise it
     * builds the binding, sets up the toolbar, lets refreshPlans choose the visible panel, and
     * then starts the sale timer and the carousel.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_upgrade_sale, null, false);
        // missingId is reassigned right before each lookup, so when a lookup returns null it still
        // holds exactly the ID that failed. Control then falls out of every nested if to the throw
        // at the end.
        int missingId = R.id.action_button;
        TextView actionButton = (TextView) ViewFinder.findView(R.id.action_button, root);
        if (actionButton != null) {
            missingId = R.id.lifetimeButton;
            FrameLayout lifetimeButton = (FrameLayout) ViewFinder.findView(R.id.lifetimeButton, root);
            if (lifetimeButton != null) {
                missingId = R.id.monthlyButton;
                FrameLayout monthlyButton = (FrameLayout) ViewFinder.findView(R.id.monthlyButton, root);
                if (monthlyButton != null) {
                    missingId = R.id.yearlyButton;
                    FrameLayout yearlyButton = (FrameLayout) ViewFinder.findView(R.id.yearlyButton, root);
                    if (yearlyButton != null) {
                        missingId = R.id.pro_status_layout;
                        LinearLayout proStatusLayout = (LinearLayout) ViewFinder.findView(R.id.pro_status_layout, root);
                        if (proStatusLayout != null) {
                            missingId = R.id.plan_features;
                            // plan_features and plan_benefits must exist in the layout, but
                            // neither is kept in the binding.
                            if ((LinearLayout) ViewFinder.findView(R.id.plan_features, root) != null) {
                                missingId = R.id.plan_benefits;
                                if ((LinearLayout) ViewFinder.findView(R.id.plan_benefits, root) != null) {
                                    missingId = R.id.in_app_banner;
                                    LinearLayout inAppBanner = (LinearLayout) ViewFinder.findView(R.id.in_app_banner, root);
                                    if (inAppBanner != null) {
                                        missingId = R.id.secondary_layout;
                                        LinearLayout secondaryLayout = (LinearLayout) ViewFinder.findView(R.id.secondary_layout, root);
                                        if (secondaryLayout != null) {
                                            missingId = R.id.plans_layout;
                                            ScrollView plansLayout = (ScrollView) ViewFinder.findView(R.id.plans_layout, root);
                                            if (plansLayout != null) {
                                                missingId = R.id.plan_tabs;
                                                TabLayout tabLayout = (TabLayout) ViewFinder.findView(R.id.plan_tabs, root);
                                                if (tabLayout != null) {
                                                    missingId = R.id.app_bar_toolbar;
                                                    View toolbarView = ViewFinder.findView(R.id.app_bar_toolbar, root);
                                                    if (toolbarView != null) {
                                                        IncludedViewBinding toolbar = IncludedViewBinding.bind(toolbarView);
                                                        missingId = R.id.gesture_overlay;
                                                        GestureOverlayView gestureOverlay = (GestureOverlayView) ViewFinder.findView(R.id.gesture_overlay, root);
                                                        if (gestureOverlay != null) {
                                                            missingId = R.id.yearly_price_text;
                                                            TextView yearlyPriceText = (TextView) ViewFinder.findView(R.id.yearly_price_text, root);
                                                            if (yearlyPriceText != null) {
                                                                missingId = R.id.save_text;
                                                                TextView saveText = (TextView) ViewFinder.findView(R.id.save_text, root);
                                                                if (saveText != null) {
                                                                    missingId = R.id.subscription_button;
                                                                    ImageView subscriptionButton = (ImageView) ViewFinder.findView(R.id.subscription_button, root);
                                                                    if (subscriptionButton != null) {
                                                                        missingId = R.id.info_text;
                                                                        TextView infoText = (TextView) ViewFinder.findView(R.id.info_text, root);
                                                                        if (infoText != null) {
                                                                            missingId = R.id.lifetime_price_text;
                                                                            TextView lifetimePriceText = (TextView) ViewFinder.findView(R.id.lifetime_price_text, root);
                                                                            if (lifetimePriceText != null) {
                                                                                missingId = R.id.lifetime_original_price_text;
                                                                                TextView lifetimeOriginalPriceText = (TextView) ViewFinder.findView(R.id.lifetime_original_price_text, root);
                                                                                if (lifetimeOriginalPriceText != null) {
                                                                                    missingId = R.id.detail_text;
                                                                                    TextView detailText = (TextView) ViewFinder.findView(R.id.detail_text, root);
                                                                                    if (detailText != null) {
                                                                                        missingId = R.id.monthly_price_text;
                                                                                        TextView monthlyPriceText = (TextView) ViewFinder.findView(R.id.monthly_price_text, root);
                                                                                        if (monthlyPriceText != null) {
                                                                                            missingId = R.id.note_text;
                                                                                            TextView noteText = (TextView) ViewFinder.findView(R.id.note_text, root);
                                                                                            if (noteText != null) {
                                                                                                missingId = R.id.subscription_status_text;
                                                                                                TextView subscriptionStatusText = (TextView) ViewFinder.findView(R.id.subscription_status_text, root);
                                                                                                if (subscriptionStatusText != null) {
                                                                                                    missingId = R.id.description_text;
                                                                                                    TextView descriptionText = (TextView) ViewFinder.findView(R.id.description_text, root);
                                                                                                    if (descriptionText != null) {
                                                                                                        missingId = R.id.yearly_original_price_text;
                                                                                                        TextView yearlyOriginalPriceText = (TextView) ViewFinder.findView(R.id.yearly_original_price_text, root);
                                                                                                        if (yearlyOriginalPriceText != null) {
                                                                                                            missingId = R.id.pager;
                                                                                                            ViewPager2 pager = (ViewPager2) ViewFinder.findView(R.id.pager, root);
                                                                                                            if (pager != null) {
                                                                                                                // The inflated root itself must be a LinearLayout;
                                                                                                                // any other root type fails this cast with a
                                                                                                                // ClassCastException.
                                                                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                                                                binding = new UpgradeActivityBinding(rootLayout, actionButton, lifetimeButton,
                                                                                                                        monthlyButton, yearlyButton, proStatusLayout, inAppBanner,
                                                                                                                        secondaryLayout, plansLayout, tabLayout, toolbar, gestureOverlay,
                                                                                                                        yearlyPriceText, saveText, subscriptionButton, infoText,
                                                                                                                        lifetimePriceText, lifetimeOriginalPriceText, detailText,
                                                                                                                        monthlyPriceText, noteText, subscriptionStatusText,
                                                                                                                        descriptionText, yearlyOriginalPriceText, pager);
                                                                                                                setContentView(rootLayout);
                                                                                                                setupToolbar(binding.toolbar, "", true);

                                                                                                                ActionBar actionBar = getSupportActionBar();
                                                                                                                if (actionBar != null) {
                                                                                                                    // Without a support action bar the close icon is
                                                                                                                    // skipped, and the screen still loads.
                                                                                                                    actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
                                                                                                                }

                                                                                                                // Both panels start hidden. refreshPlans then makes
                                                                                                                // exactly one of them visible, depending on the
                                                                                                                // premium flag.
                                                                                                                binding.plansLayout.setVisibility(View.GONE);
                                                                                                                binding.proStatusLayout.setVisibility(View.GONE);
                                                                                                                refreshPlans();

                                                                                                                // The timer starts for premium users as well,
                                                                                                                // because the early premium return comes only after
                                                                                                                // this block.
                                                                                                                if (AppSettings.getInstance(this).isSaleActive()) {
                                                                                                                    long initialTimeInMillis;
                                                                                                                    AppSettings settings = AppSettings.getInstance(this);
                                                                                                                    if (settings.isSaleActive()) {
                                                                                                                        // The start time is read from the settings'
                                                                                                                        // SharedPreferences payload; an absent key reads as
                                                                                                                        // 0.
                                                                                                                        long saleOfferStartTime = ((SharedPreferences) settings.payload).getLong("sale_offer_start_time", 0L);
                                                                                                                        Calendar calendar = Calendar.getInstance();
                                                                                                                        initialTimeInMillis = calendar.getTimeInMillis();

                                                                                                                        Calendar saleCalendar = Calendar.getInstance();

                                                                                                                        long initialTimeInMilli = saleCalendar.getTimeInMillis();
                                                                                                                        // The timer receives the distance between now and
                                                                                                                        // the stored start as an absolute value. A start
                                                                                                                        // time 90,000 ms before now gives 90,000, and a
                                                                                                                        // start stored in the future still gives a positive
                                                                                                                        // number.
                                                                                                                        initialTimeInMillis = Math.abs(initialTimeInMilli - saleOfferStartTime);
                                                                                                                    } else {
                                                                                                                        initialTimeInMillis = 0L;
                                                                                                                    }

                                                                                                                    SaleCountdownTimer timer = new SaleCountdownTimer(this, initialTimeInMillis);
                                                                                                                    timer.start();
                                                                                                                }

                                                                                                                // Premium users stop here, so they get no carousel,
                                                                                                                // no tab indicators, no auto-scroll and no gesture
                                                                                                                // listener.
                                                                                                                if (AppSettings.getInstance(this).isPremium()) {
                                                                                                                    return;
                                                                                                                }

                                                                                                                final List<ProItem> proItems = new ArrayList<>();
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_scan_dashboard, R.string.pro_scan_dashboard));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_create_qr_code, R.string.pro_create_qr_code));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_sync_dropbox, R.string.pro_sync_dropbox));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_app_lock_enable, R.string.pro_app_lock_enable));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_create_custom_icon_qr_code, R.string.pro_create_custom_icon_qr_code));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_create_multiple_qr_code_color, R.string.pro_create_multiple_qr_code_color));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_remove_advertisement, R.string.pro_remove_ad));
                                                                                                                proItems.add(new ProItem(R.drawable.ic_pro_multilingual_features, R.string.pro_multilingual_features));

                                                                                                                final ProItemAdapter adapter = new ProItemAdapter(proItems);
                                                                                                                binding.pager.setAdapter(adapter);
                                                                                                                binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                                                                                                                // The pager opens on position 1 without animation.
                                                                                                                // That same 1 is the last argument given to
                                                                                                                // CarouselPageListener.
                                                                                                                binding.pager.setCurrentItem(1, false);
                                                                                                                // With the eight items above, carouselCount is 8 + 2
                                                                                                                // = 10. That value, not the list size, is what the
                                                                                                                // page listener receives.
                                                                                                                int carouselCount = proItems.size() + 2;
                                                                                                                binding.pager.registerOnPageChangeCallback(new CarouselPageListener(this, carouselCount, 1));
                                                                                                                for (int i = 0; i < proItems.size(); i++) {
                                                                                                                    // One tab is added per feature item. getTabCount()
                                                                                                                    // is 0 only on the first pass, so only the first tab
                                                                                                                    // is added in the selected state.
                                                                                                                    binding.tabLayout.addTab(binding.tabLayout.newTab(), binding.tabLayout.getTabCount() == 0);
                                                                                                                }

                                                                                                                // Every touchable view of the tab strip is disabled,
                                                                                                                // so tapping the tabs does nothing.
                                                                                                                for (View view : binding.tabLayout.getTouchables()) {
                                                                                                                    view.setEnabled(false);
                                                                                                                }

                                                                                                                // The first auto-scroll run is delayed by 2000 ms.
                                                                                                                handler.postDelayed(autoScrollRunnable, 2000);
                                                                                                                binding.gestureOverlay.addOnGestureListener(new GestureListener(this, 1));
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Undoes the listener and lifecycle-observer registration done in refreshPlans. The null check
     * on app skips this for users whose refreshPlans took the premium path, since that path
     * registers nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (app != null) {
            app.dataSources.lifecycleListeners.remove(this);
            getLifecycle().removeObserver((BillingHelper) app.dataSources.billingHelper);
        }
    }

    /**
     * Highlights exactly one plan card and, when isClicked is true, starts the purchase for it.
     * Every card is first reset to the unselected background and state, so an ID that matches none
     * of the three leaves all cards unselected.
     */
    public final void selectPlan(int viewId, boolean isClicked) {
        binding.monthlyButton.setBackgroundResource(R.drawable.plan_card_selector_r_bg);
        binding.yearlyButton.setBackgroundResource(R.drawable.plan_card_selector_r_bg);
        binding.lifetimeButton.setBackgroundResource(R.drawable.plan_card_selector_r_bg);

        binding.monthlyButton.setSelected(false);
        binding.yearlyButton.setSelected(false);
        binding.lifetimeButton.setSelected(false);

        if (viewId == R.id.monthlyButton) {
            binding.monthlyButton.setSelected(true);
            binding.monthlyButton.setBackgroundResource(R.drawable.plan_card_selected_r_bg);
        } else if (viewId == R.id.yearlyButton) {
            binding.yearlyButton.setSelected(true);
            binding.yearlyButton.setBackgroundResource(R.drawable.plan_card_selected_r_bg);
        } else if (viewId == R.id.lifetimeButton) {
            binding.lifetimeButton.setSelected(true);
            binding.lifetimeButton.setBackgroundResource(R.drawable.plan_card_selected_r_bg);
        }

        // The purchase target is read back from the selected state just set, not from viewId.
        // Monthly and yearly details come from skuDetailsMap and the lifetime one from
        // purchaseMap; a missing entry means the tap starts nothing.
        if (isClicked) {
            if (binding.monthlyButton.isSelected()) {

                // These product keys are the same ones refreshPlans reads for the displayed
                // prices. The card the user sees priced is therefore the product that gets bought.
                SkuDetails skuDetails = ((BillingHelper) app.dataSources.billingHelper).skuDetailsMap.get("qr_generator_pro_subs_1_month");
                if (skuDetails != null) {
                    ((BillingHelper) app.dataSources.billingHelper).launchBillingFlow(this, skuDetails);
                }

            } else if (binding.yearlyButton.isSelected()) {
                SkuDetails skuDetails = ((BillingHelper) app.dataSources.billingHelper).skuDetailsMap.get("qr_generator_pro_subs_12_months_sale");
                if (skuDetails != null) {
                    ((BillingHelper) app.dataSources.billingHelper).launchBillingFlow(this, skuDetails);
                }
            } else if (binding.lifetimeButton.isSelected()) {
                SkuDetails skuDetails = ((BillingHelper) app.dataSources.billingHelper).purchaseMap.get("qr_code_generator_pro_purchase_sale");
                if (skuDetails != null) {
                    ((BillingHelper) app.dataSources.billingHelper).launchBillingFlow(this, skuDetails);
                }
            }
        }
    }

    /**
     * Shows the message in a MessageDialog, then resizes the dialog's message text view if it has
     * one.
     */
    public final void showMessage(String message) {
        MessageDialog messageDialog = new MessageDialog(this, message);
        Dialog dialog = messageDialog.show();
        TextView messageTextView = dialog.findViewById(android.R.id.message);
        if (messageTextView != null) {
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // keep it from being scaled a second time.
            float spInPixels = getResources().getDimension(R.dimen.message_dialog_text_size);
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spInPixels);
        }
    }


    @Override
    public final void onSkuDetailsResponse(Y0.e_2 billingResult, ArrayList<SkuDetails> arrayList) {

    }

    @Override
    public final void onProductDetailsResponse(Y0.e_2 billingResult, final ArrayList arrayList) {

    }

    @Override
    public final void onPurchasesUpdated(Y0.e_2 billingResult, final List<Purchase> list) {

    }

    @Override
    public final void onPurchaseHistoryResponse(Y0.e_2 billingResult, final List<Purchase> list) {

    }

    /**
     * Turns acknowledged purchase results into AppSettings flags and acknowledges any purchase
     * that is still unacknowledged.
     */
    @Override
    public final void onPurchaseAcknowledged(Y0.e_2 billingResult, final List<Purchase> list) {
        int i = billingResult.a;
        // Only result code 0 goes on to process purchases. Code 1 first posts
        // UpgradeToProSaleRunnable with argument 2 to the UI thread, and every other code returns
        // silently.
        if (i != 0) {
            if (i == 1) {
                runOnUiThread(new UpgradeToProSaleRunnable(this, 2));
            }
            return;
        }

        if (list != null) {
            // A null list or a finishing activity ends processing before any setting changes.
            if (isFinishing()) {
                return;
            }
            // For each purchase, eventList collects the IDs of a matched subscription and is then
            // assigned to the billing helper's skus. After the loop, skus therefore holds the list
            // built for the last purchase, which is empty if that purchase was a lifetime one.
            for (Purchase purchase : list) {
                ArrayList<String> eventList = new ArrayList<>();
                // The inner loop stops at the first lifetime ID, or at the first subscription ID
                // whose purchase is in the PURCHASED state. A subscription in another state keeps
                // the loop going and can add the same IDs to eventList more than once.
                for (String id : purchase.b()) {
                    if ("qr_code_generator_pro_purchase".equalsIgnoreCase(id) ||
                            "qr_code_generator_pro_purchase_sale".equalsIgnoreCase(id) ||
                            "qr_code_generator_pro_purchase_base".equalsIgnoreCase(id)) {

                        // The lifetime flag mirrors the purchase state, so a lifetime purchase
                        // found in any state other than PURCHASED clears it.
                        AppSettings.getInstance(this).setLifetimePro(purchase.a() == Purchase.PurchaseState.PURCHASED);
                        break;
                    } else if ("qr_generator_pro_subs_12_months".equalsIgnoreCase(id) ||
                            "qr_generator_pro_subs_12_months_sale".equalsIgnoreCase(id) ||
                            "qr_generator_pro_subs_1_month".equalsIgnoreCase(id)) {

                        eventList.addAll(purchase.b());
                        // Only a PURCHASED subscription sets the subscription pro flag and clears
                        // the canceled flag; any other state leaves both settings untouched.
                        if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                            AppSettings.getInstance(this).setSubscriptionPro(true);
                            AppSettings.getInstance(this).setSubscriptionCanceled(false);

                            break;

                        }
                    }
                }
                ((BillingHelper) app.dataSources.billingHelper).skus = eventList;


                // A missing acknowledged key counts as true, so only a purchased item whose JSON
                // explicitly holds false is acknowledged here. UpgradeToProSaleRunnable with
                // argument 3 is posted to the UI thread before the request is sent.
                if (purchase.a() == Purchase.PurchaseState.PURCHASED && !purchase.c.optBoolean("acknowledged", true)) {
                    runOnUiThread(new UpgradeToProSaleRunnable(this, 3));
                    BillingHelper billingHelper = (BillingHelper) app.dataSources.billingHelper;
                    UpgradeToProSaleCallbacks acknowledgeListener = new UpgradeToProSaleCallbacks(this);
                    JSONObject purchaseJson = purchase.c;
                    // The token is read from the token key, falling back to purchaseToken when
                    // token is absent.
                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    a_2 acknowledgeParams = new a_2();
                    acknowledgeParams.a = purchaseToken;
                    // The token is placed in a new a_2, which billingClient receives together with
                    // a fresh UpgradeToProSaleCallbacks bound to this activity.
                    billingHelper.billingClient.a(acknowledgeParams, acknowledgeListener);
                }
            }
        }
    }

    /**
     * Every branch sets the visibility of both the status panel and the plans panel, so the panel
     * shown always follows the current premium flag. The price fields, however, keep values from
     * earlier calls.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshPlans() {
        if (AppSettings.getInstance(this).isPremium()) {
            binding.toolbar.headerTitle.setVisibility(View.GONE);
            binding.proStatusLayout.setVisibility(View.VISIBLE);
            binding.plansLayout.setVisibility(View.GONE);
            // The in-app banner shows until the is_in_app_done preference is set. The action
            // button, status text and subscription button are configured only while the banner is
            // shown.
            if (((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("is_in_app_done", false)) {
                binding.inAppBanner.setVisibility(View.GONE);
            } else {
                binding.inAppBanner.setVisibility(View.VISIBLE);
                binding.actionButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 0));

                // Only the canceled case forces the status text visible; in the active case just
                // the text changes, so visibility is left as it was.
                if (((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("is_subscription_canceled", false)) {
                    binding.subscriptionStatusText.setVisibility(View.VISIBLE);
                    binding.subscriptionStatusText.setText(R.string.subscription_cancelled);
                    binding.subscriptionButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 1));
                } else {
                    binding.subscriptionStatusText.setText(R.string.subscription_active);
                    binding.subscriptionButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 2));
                }
            }
        } else {
            binding.plansLayout.setVisibility(View.VISIBLE);
            binding.proStatusLayout.setVisibility(View.GONE);
            // This is the only place the app field is assigned and the activity is added to the
            // data sources' lifecycle listeners.
            app = (QRCodeGenApp) getApplication();
            app.dataSources.lifecycleListeners.add(this);
            // putAll takes the billing helper's entries as they are at this moment, so products it
            // loads later appear only after another non-premium refreshPlans call.
            this.skuDetailsCopy.putAll(((BillingHelper) app.dataSources.billingHelper).skuDetailsMap);
            Iterator<String> it = skuDetailsCopy.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = it.next();
                SkuDetails skuDetails = skuDetailsCopy.get(str);
                if (skuDetails != null) {
                    String jsonMetadata = skuDetails.a;
                    String name = "";
                    try {
                        name = new JSONObject(jsonMetadata).optString("name");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (TextUtils.isEmpty(name)) {
                        name = skuDetails.b.optString("title");
                    }

                    // Of all copied products, only the monthly and the yearly sale subscriptions
                    // are used. Each sets its card text to the formatted price plus the lowercased
                    // period word and stores its micros; the yearly one also stores the currency
                    // code.
                    if ("qr_generator_pro_subs_1_month".equals(str)) {
                        binding.monthlyPriceText.setText(skuDetails.a() + "/" + getString(R.string.month).toLowerCase(Locale.getDefault()));
                        monthlyPriceMicros = skuDetails.b.optLong("price_amount_micros");
                    } else if ("qr_generator_pro_subs_12_months_sale".equals(str)) {
                        binding.yearlyPriceText.setText(skuDetails.a() + "/" + getString(R.string.year).toLowerCase(Locale.getDefault()));
                        yearlyPriceMicros = skuDetails.b.optLong("price_amount_micros");
                        currencyCode = skuDetails.b.optString("price_currency_code");
                    }
                }
            }
            binding.saveText.setVisibility(View.VISIBLE);
            String saveText = "";
            // Savings compare twelve monthly payments with the yearly sale price. With 4,990,000
            // and 29,990,000 micros, 12 × 4.99 = 59.88 against 29.99 gives 29.89 / 59.88 × 100 ≈
            // 49.9, and the int cast truncates it to Save 49%. If either price is still 0, the
            // text is empty and hidden.
            if (yearlyPriceMicros != DEFAULT_VALUE && monthlyPriceMicros != DEFAULT_VALUE) {
                float monthlyPrice = monthlyPriceMicros / (1000.0f * 1000.0f);
                float yearPrice = 12 * monthlyPrice;
                float yearlyPrice = yearlyPriceMicros / (1000.0f * 1000.0f);
                // Math.abs keeps the percentage non-negative even when the yearly price exceeds
                // twelve monthly payments.
                float diffPer = Math.abs(yearPrice - yearlyPrice) / yearPrice * 100;
                saveText = "Save " + (int) diffPer + "%";
            } else {
                binding.saveText.setVisibility(View.GONE);
            }
            binding.saveText.setText(saveText);

            // The struck-through yearly price is written only when both the yearly price and a
            // currency code are known; otherwise yearlyOriginalPriceText keeps whatever text it
            // already had.
            if (yearlyPriceMicros != DEFAULT_VALUE) {
                if (!TextUtils.isEmpty(currencyCode)) {
                    binding.lifetimeOriginalPriceText.setVisibility(View.VISIBLE);
                    String currencySymbol = "";
                    Currency currency;
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // a known ISO 4217 currency. For a known currency with an empty symbol, the
                    // prefix stays empty.
                    if (!TextUtils.isEmpty(currencyCode) && (currency = Currency.getInstance(currencyCode)) != null
                            && !TextUtils.isEmpty(currency.getSymbol())) {
                        currencySymbol = currency.getSymbol();
                    }
                    // Twelve monthly payments, shown struck through next to the yearly price
                    float yearlyOriginalPrice;
                    // Monthly micros of 4,990,000 give 4.99 × 12 = 59.88. With no monthly price,
                    // the text shows 0.00 and the savings text is hidden again.
                    if (monthlyPriceMicros != 0) {
                        yearlyOriginalPrice = monthlyPriceMicros / (1000.0f * 1000.0f) * 12;
                    } else {
                        binding.saveText.setVisibility(View.GONE);
                        yearlyOriginalPrice = 0.0f;
                    }
                    // Formatting uses the default locale, so the decimal separator follows it:
                    // $59.88/year in some locales, or a comma separator in others.
                    binding.yearlyOriginalPriceText.setText(String.format(Locale.getDefault(), "%s%.2f/%s", currencySymbol, yearlyOriginalPrice, getString(R.string.year).toLowerCase(Locale.getDefault())));
                    // OR-ing in the strike-through flag keeps the view's existing paint flags.
                    binding.yearlyOriginalPriceText.setPaintFlags(binding.yearlyOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.lifetimeOriginalPriceText.setVisibility(View.INVISIBLE);
                }
            }


            // The lifetime card shows the sale product's price and, when the base product is also
            // known, the base price struck through. If the sale product is missing, the whole
            // lifetime section is left as the layout had it.
            SkuDetails removeAdsSkuDetails = ((BillingHelper) app.dataSources.billingHelper).purchaseMap.get("qr_code_generator_pro_purchase_sale");
            SkuDetails removeAdsSkuBaseDetails = ((BillingHelper) app.dataSources.billingHelper).purchaseMap.get("qr_code_generator_pro_purchase_base");
            if (removeAdsSkuDetails != null) {
                String jsonMetadata = removeAdsSkuDetails.a;
                String name = "";

                try {
                    name = new JSONObject(jsonMetadata).optString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(name)) {
                    name = removeAdsSkuDetails.b.optString("title");
                }

                binding.lifetimePriceText.setText(removeAdsSkuDetails.a() + "/" + getString(R.string.once));
                if (removeAdsSkuBaseDetails != null) {
                    binding.lifetimeOriginalPriceText.setVisibility(View.VISIBLE);
                    binding.lifetimeOriginalPriceText.setText(String.format(Locale.getDefault(), "%s/%s", removeAdsSkuBaseDetails.a(), getString(R.string.once)));
                    binding.lifetimeOriginalPriceText.setPaintFlags(binding.lifetimeOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // INVISIBLE rather than GONE keeps the space the original price would take, so
                    // the card's layout does not shift.
                    binding.lifetimeOriginalPriceText.setVisibility(View.INVISIBLE);
                }
            }

            // From here on the billing helper observes this activity's lifecycle; onDestroy
            // removes it again when app is set.
            getLifecycle().addObserver((BillingHelper) app.dataSources.billingHelper);
            binding.lifetimeButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 3));
            binding.yearlyButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 4));
            binding.monthlyButton.setOnClickListener(new UpgradeToProSaleClickListener(this, 5));

            // Yearly is preselected with isClicked false, so opening the screen highlights that
            // card without starting a purchase.
            selectPlan(R.id.yearlyButton, false);
            binding.descriptionText.setLineSpacing(1.0f, 1.0f);

            binding.toolbar.headerTitle.setVisibility(View.VISIBLE);
            // The header title is shown, with a MenuClickListener attached, only on the
            // non-premium path; the premium path hides it.
            binding.toolbar.headerTitle.setOnClickListener(new MenuClickListener(7, this));
        }
    }

    /**
     * Does nothing when no dialog has been stored in progressDialog.
     */
    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks the billing helper to query purchases, then posts UpgradeToProSaleRunnable with
     * argument 0 after 500 ms. The local app shadows the field, so this neither sets this.app nor
     * registers anything.
     */
    public final void refreshPurchases() {
        QRCodeGenApp app = (QRCodeGenApp) getApplication();
        if (app != null && app.dataSources != null) {
            ((BillingHelper) app.dataSources.billingHelper).queryPurchases();
            // A new Handler binds to the calling thread's looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new UpgradeToProSaleRunnable(this, 0), 500);
        }
    }

}
