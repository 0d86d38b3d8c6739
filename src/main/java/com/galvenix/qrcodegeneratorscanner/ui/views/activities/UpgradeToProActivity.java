/*
 * Builds the upgrade-to-pro screen and reacts to billing results for it. A premium user sees the
 * pro panel with subscription status and manage buttons. Anyone else sees monthly, yearly and
 * lifetime prices read from the shared BillingHelper's cached maps, a computed yearly saving, a
 * struck-through twelve-month price and an auto-scrolling carousel of pro features. Purchase
 * results reach onPurchaseAcknowledged, which updates AppSettings flags, stores purchased SKU ids
 * on the BillingHelper and requests acknowledgement where the purchase JSON says it is
 * unacknowledged. setupPurchaseOptions registers this activity and the helper for lifecycle
 * events, and onDestroy undoes both.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities;

import app.tasks.ActivityRunnable;

import billing.AcknowledgeParams;

import app.support.BillingCallbacks;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.K_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.O_2;
import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ProItem;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import databinding.ActivityUpgradeBinding;

import androidx.appcompat.app.ActionBar;

import billing.BillingResult;

import app.shared.AppSettings;

import data.AppDataSources;

import app.ui.listeners.MenuClickListener;

import app.ui.upgrade.UpgradeToProCallbacks;
import app.ui.upgrade.UpgradeToProRunnable;
import app.ui.upgrade.CarouselPageListener;
import app.ui.upgrade.GestureListener;
import app.ui.upgrade.UpgradeToProClickListener;
import app.ui.upgrade.MessageDialog;

import base.BaseActivity;

import app.adapters.ProItemAdapter;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeToProActivity extends BaseActivity implements BillingCallbacks {

    /**
     * Marker for a yearly price that was never loaded; setupPurchaseOptions compares yearlyMicros
     * with it before drawing the struck-through price.
     */
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    public boolean isUserTouching;
    public final ActivityResultLauncher launcher;
    public boolean restored;
    public ProgressDialog progressDialog;
    /**
     * Prices in micros from the SKU JSON field "price_amount_micros", so 1,990,000 means 1.99.
     * Each stays 0 when its SKU is absent from the cached map, and 0 hides the savings text.
     */
    public long monthlyMicros;
    public long yearlyMicros;
    /**
     * Filled only from the yearly subscription SKU. An empty value hides the struck-through yearly
     * price.
     */
    public String currencyCode;
    /**
     * Assigned only on the non-premium path of setupPurchaseOptions. For premium users it stays
     * null, so onDestroy skips its unregistering.
     */
    public QRCodeGenApp app;
    /**
     * Local copy of the BillingHelper's skuDetailsMap, keyed by SKU id, with SkuDetails values.
     */
    public final HashMap skuDetails;
    public final Handler handler;
    /**
     * Carousel auto-scroll task, first posted two seconds after onCreate.
     */
    public final ActivityRunnable autoScrollRunnable;
    public ActivityUpgradeBinding binding;

    public UpgradeToProActivity() {
        this.skuDetails = new HashMap();
        this.restored = false;
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the activity reaches the STARTED state.
        this.launcher = registerForActivityResult(new K_2(3), new UpgradeToProCallbacks(this));
        this.handler = new Handler();
        this.autoScrollRunnable = new ActivityRunnable(21, this);
    }

    @Override
    public final void onSkuDetailsResponse(Y0.e_2 billingResult, ArrayList skuDetailsList) {
    }

    @Override
    public final void onProductDetailsResponse(Y0.e_2 billingResult, ArrayList productDetailsList) {
    }

    /**
     * Handles only code 0 with a non-null list, or code 1. Code 1 posts UpgradeToProRunnable
     * variant 2 to the UI thread. Any other code, or a null list, returns without effect.
     */
    @Override
    public final void onPurchaseAcknowledged(Y0.e_2 billingResult, List purchaseList) {
        int responseCode = billingResult.responseCode;
        if (responseCode != 0 || purchaseList == null) {
            if (responseCode == 1) {
                runOnUiThread(new UpgradeToProRunnable(this, 2));
                return;
            }
            return;
        }
        // A finishing activity ignores the result, so no settings or acknowledgement changes
        // happen after the screen is closing.
        if (!isFinishing()) {
            Iterator<Purchase> iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                // Rebuilt for every purchase and assigned to billingHelper.skus at the end of that
                // purchase's loop, so after the loop the helper holds the list from the last
                // purchase processed.
                ArrayList<String> purchasedSkus = new ArrayList<>();
                ArrayList<String> skus = purchase.b();
                Iterator<String> skuIterator = skus.iterator();
                while (skuIterator.hasNext()) {
                    String sku = skuIterator.next();
                    // Any of the three lifetime ids sets the lifetime flag from purchase.a() == 1
                    // and stops scanning. Any of the three subscription ids adds the purchase's
                    // SKUs, and when purchase.a() == 1 sets subscription pro and clears the
                    // canceled flag. Example: skus ["qr_generator_pro_subs_1_month"] with a() == 1
                    // gives purchasedSkus holding that id, pro true and canceled false. Unlisted
                    // ids add nothing.
                    if (!"qr_code_generator_pro_purchase".equalsIgnoreCase(sku) && !"qr_code_generator_pro_purchase_sale".equalsIgnoreCase(sku) && !"qr_code_generator_pro_purchase_base".equalsIgnoreCase(sku)) {
                        if ("qr_generator_pro_subs_12_months".equalsIgnoreCase(sku) || "qr_generator_pro_subs_12_months_sale".equalsIgnoreCase(sku) || "qr_generator_pro_subs_1_month".equalsIgnoreCase(sku)) {
                            purchasedSkus.addAll(purchase.b());
                            if (purchase.a() == 1) {
                                AppSettings.getInstance(this).setSubscriptionPro(true);
                                AppSettings.getInstance(this).setSubscriptionCanceled(false);
                                break;
                            }
                        }
                    } else {
                        AppSettings.getInstance(this).setLifetimePro(purchase.a() == 1);
                        break;
                    }
                }
                BillingHelper billingHelper = (BillingHelper) app.dataSources.billingHelper;
                billingHelper.skus = purchasedSkus;
                if (purchase.a() == 1) {
                    JSONObject purchaseJson = purchase.c;
                    // The default of true means a JSON without an "acknowledged" field is treated
                    // as acknowledged; only an explicit false starts acknowledgement.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // Variant 0 runs on the UI thread before the acknowledge request is sent.
                        runOnUiThread(new UpgradeToProRunnable(this, 0));
                        UpgradeToProCallbacks upgradeToProCallbacks = new UpgradeToProCallbacks(this);
                        billingHelper.getClass();
                        // Reads "token" and falls back to "purchaseToken" when the first key is
                        // missing.
                        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.token = token;
                        // The acknowledge result is delivered to the new UpgradeToProCallbacks
                        // instance created above.
                        billingHelper.billingClient.a(params, upgradeToProCallbacks);
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(Y0.e_2 billingResult, List list) {
    }

    @Override
    public final void onPurchaseHistoryResponse(Y0.e_2 billingResult, List list) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both containers start hidden; setupPurchaseOptions then makes exactly one of them
        // visible.
        super.onCreate(bundle);
        binding = ActivityUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.headerBinding, getString(R.string.pro_version), true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
        binding.purchaseContainer.setVisibility(View.GONE);
        binding.proContainer.setVisibility(View.GONE);
        setupPurchaseOptions();
        // Premium users return here, so no carousel is built and the auto-scroll task is never
        // posted.
        if (AppSettings.getInstance(this).isPremium()) {
            return;
        }
        ArrayList<ProItem> proItems = new ArrayList<>();
        proItems.add(new ProItem(R.drawable.ic_ads, R.string.no_ads_for_better_experience));
        proItems.add(new ProItem(R.drawable.ic_csv_difference, R.string.bulk_qr_generator_message));
        proItems.add(new ProItem(R.drawable.ic_create, R.string.more_than_18_barcodes_qr_code));
        proItems.add(new ProItem(R.drawable.history_ic, R.string.unlimited_qr_code_history));
        proItems.add(new ProItem(R.drawable.ic_palette, R.string.lets_customize_more_than_200_properties));
        proItems.add(new ProItem(R.drawable.folder_ic, R.string.easy_to_organize_your_qr_code));
        proItems.add(new ProItem(R.drawable.gradient_ic, R.string.unlock_features));
        ProItemAdapter bannerScrollAdapter = new ProItemAdapter(proItems);
        binding.viewPager.setAdapter(bannerScrollAdapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Paging starts at item 1, and the listener gets the feature count plus two. With the
        // seven items above, that is 9.
        binding.viewPager.setCurrentItem(1, false);
        final int adListSize = proItems.size() + 2;
        ViewPager2 viewPager2 = binding.viewPager;
        CarouselPageListener pageListener = new CarouselPageListener(this, adListSize, 0);
        viewPager2.registerOnPageChangeCallback(pageListener);
        // One tab per feature. Only the first is selected, because getTabCount() is 0 only on the
        // first pass.
        for (int index = 0; index < proItems.size(); index++) {
            TabLayout tabLayout = binding.tabLayout;
            tabLayout.addTab(tabLayout.newTab(), tabLayout.getTabCount() == 0);
        }
        // Disabling the tab touchables keeps taps from changing the indicator, so it follows only
        // the pager.
        for (View view : binding.tabLayout.getTouchables()) {
            view.setEnabled(false);
        }
        handler.postDelayed(autoScrollRunnable, 2000L);
        // Gesture events on the overlay go to GestureListener variant 0 with this activity.
        binding.gestureOverlay.addOnGestureListener(new GestureListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors the registrations in setupPurchaseOptions, which only run after app was set.
        if (app != null) {
            AppDataSources appDataSources = app.dataSources;
            ((ArrayList) appDataSources.lifecycleListeners).remove(this);
            getLifecycle().removeObserver((BillingHelper) app.dataSources.billingHelper);
        }
    }

    /**
     * Clears all three options, then selects the one matching viewId and shows its price with a
     * period suffix, e.g. monthly text followed by "/" and the month string. An unknown id leaves
     * every option unselected and the price text unchanged.
     */
    public final void selectPlan(int viewId) {
        binding.monthlyOption.setSelected(false);
        binding.yearlyOption.setSelected(false);
        binding.lifetimeOption.setSelected(false);
        if (viewId == R.id.monthlyOption) {
            binding.monthlyOption.setSelected(true);
            binding.selectedPriceText.setText(String.format("%s/%s", binding.monthlyPriceText.getText(), getString(R.string.month)));
        } else if (viewId == R.id.yearlyOption) {
            binding.yearlyOption.setSelected(true);
            binding.selectedPriceText.setText(String.format("%s/%s", binding.yearlyPriceText.getText(), getString(R.string.year)));
        } else if (viewId == R.id.lifetimeOption) {
            binding.lifetimeOption.setSelected(true);
            binding.selectedPriceText.setText(binding.lifetimePriceText.getText());
            // Lifetime text ends with "/" and the lifetime string.
            binding.selectedPriceText.setText(String.format("%s/%s", binding.lifetimePriceText.getText(), getString(R.string.lifetime)));
        }
    }

    /**
     * Shows the dialog first, because its message view only exists after show(). Size unit 0 is
     * pixels, matching the pixel value returned by getDimension.
     */
    public final void showStyledMessage(String message) {
        MessageDialog messageDialog = new MessageDialog(this, message);
        TextView textView = (TextView) messageDialog.show().findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTextSize(0, getResources().getDimension(R.dimen.today_name_size));
        }
    }

    /**
     * Choose the layout from AppSettings.isPremium(). The premium branch returns early and never
     * sets app, which is the state onDestroy relies on.
     */
    public final void setupPurchaseOptions() {
        if (AppSettings.getInstance(this).isPremium()) {
            ((MaterialTextView) binding.headerBinding.headerTitle).setVisibility(View.GONE);
            binding.proContainer.setVisibility(View.VISIBLE);
            binding.purchaseContainer.setVisibility(View.GONE);
            // With "is_in_app_done" set, the in-app container is hidden and no buy or manage
            // listeners are attached.
            if (((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("is_in_app_done", false)) {
                binding.inAppContainer.setVisibility(View.GONE);
                return;
            }
            binding.inAppContainer.setVisibility(View.VISIBLE);
            binding.buyButton.setOnClickListener(new UpgradeToProClickListener(this, 0));
            // The canceled flag chooses the status text and manage-button listener variant 1.
            // Otherwise the active text and variant 2 are used. The status view is made visible
            // only in the canceled case.
            if (((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("is_subscription_canceled", false)) {
                binding.subscriptionStatusText.setVisibility(View.VISIBLE);
                binding.subscriptionStatusText.setText(R.string.subscription_status_canceled);
                binding.manageSubscriptionButton.setOnClickListener(new UpgradeToProClickListener(this, 1));
                return;
            }
            binding.subscriptionStatusText.setText(R.string.subscription_status_active);
            binding.manageSubscriptionButton.setOnClickListener(new UpgradeToProClickListener(this, 2));
            return;
        }
        binding.purchaseContainer.setVisibility(View.VISIBLE);
        binding.proContainer.setVisibility(View.GONE);
        app = (QRCodeGenApp) getApplication();
        ((ArrayList) app.dataSources.lifecycleListeners).add(this);
        skuDetails.putAll(((BillingHelper) app.dataSources.billingHelper).skuDetailsMap);
        for (Object key : skuDetails.keySet()) {
            String skuId = (String) key;
            String title = "";
            SkuDetails skuDetails = (SkuDetails) this.skuDetails.get(skuId);
            if (skuDetails != null) {
                String name = skuDetails.a;
                try {
                    JSONObject jsonObject = new JSONObject(name);
                    title = jsonObject.optString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(title)) {
                    JSONObject jsonObject2 = skuDetails.b;
                    title = jsonObject2.optString("title");
                }
                // Only the monthly and yearly subscription ids fill price views. Other keys in the
                // map change nothing.
                if ("qr_generator_pro_subs_1_month".equals(skuId)) {
                    binding.monthlyPriceText.setText(skuDetails.a());
                    JSONObject jsonObject2 = skuDetails.b;
                    monthlyMicros = jsonObject2.optLong("price_amount_micros");
                } else if ("qr_generator_pro_subs_12_months".equals(skuId)) {
                    binding.yearlyPriceText.setText(skuDetails.a());
                    JSONObject jsonObject2 = skuDetails.b;
                    yearlyMicros = jsonObject2.optLong("price_amount_micros");
                    JSONObject jsonObject3 = skuDetails.b;
                    currencyCode = jsonObject3.optString("price_currency_code");
                }
            }
        }
        binding.savingsText.setVisibility(View.VISIBLE);
        TextView savingsText = binding.savingsText;
        String message = "";
        // Example: monthly 1,990,000 and yearly 9,990,000 micros give 1.99 × 12 = 23.88 against
        // 9.99. |23.88 − 9.99| / 23.88 × 100 ≈ 58.17, which the int cast turns into 58 for the
        // message.
        if (yearlyMicros == 0 || monthlyMicros == 0) {
            binding.savingsText.setVisibility(View.GONE);
        } else {
            // yearly savings compared with twelve monthly payments
            float save = (((float) monthlyMicros / 1000000F) * 12);
            float yearlyPrice = ((float) yearlyMicros / 1000000F);
            float perc = Math.abs(save - yearlyPrice) / save * 100;
            message = O_2.j("Save ", (int) perc, "%");
        }
        savingsText.setText(message);
        // INVISIBLE keeps the view's layout space, unlike the GONE used for savings.
        if (yearlyMicros != NO_VALUE) {
            if (TextUtils.isEmpty(currencyCode)) {
                binding.strikePriceText.setVisibility(View.INVISIBLE);
            } else {
                binding.strikePriceText.setVisibility(View.VISIBLE);
                TextView strikePriceText = binding.strikePriceText;
                Locale locale = Locale.getDefault();
                String symbol;
                if (!TextUtils.isEmpty(currencyCode)) {
                    // Symbol lookup uses the code read from the yearly SKU. An empty symbol from
                    // Currency leaves the amount without a prefix.
                    Currency currency = Currency.getInstance(currencyCode);
                    if (currency != null && !TextUtils.isEmpty(currency.getSymbol())) {
                        symbol = currency.getSymbol();
                    } else {
                        symbol = "";
                    }
                } else {
                    symbol = "";
                }
                String currencySymbol = symbol;
                float priceWithoutDiscount = 0;

                // struck-through price of twelve monthly payments
                if (monthlyMicros != 0) {
                    // Example: 1,990,000 micros becomes 23.88, and the format gives the symbol,
                    // "23.88", "/" and the lowercased year string. With no monthly price the
                    // amount stays 0.00 and the savings text is hidden.
                    priceWithoutDiscount = (float) monthlyMicros / 1000000F * 12;
                } else {
                    binding.savingsText.setVisibility(View.GONE);
                }
                Object[] args = new Object[3];
                args[0] = currencySymbol;
                args[1] = priceWithoutDiscount;
                args[2] = getString(R.string.year).toLowerCase(Locale.getDefault());
                strikePriceText.setText(String.format(locale, "%s%.2f/%s", args));
                // OR-ing adds the strike-through flag and keeps any paint flags already set.
                binding.strikePriceText.setPaintFlags(binding.strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Both lifetime entries come from the helper's purchaseMap, not from the copied skuDetails
        // map.
        SkuDetails lifetimeSkuDetails = (SkuDetails) ((BillingHelper) app.dataSources.billingHelper).purchaseMap.get("qr_code_generator_pro_purchase");
        SkuDetails offerSkuDetails = (SkuDetails) ((BillingHelper) app.dataSources.billingHelper).purchaseMap.get("qr_code_generator_pro_purchase_base");
        if (lifetimeSkuDetails != null) {
            String name = lifetimeSkuDetails.a;
            try {
                JSONObject jsonObject = new JSONObject(name);
                message = jsonObject.optString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(message)) {
                JSONObject jsonObject2 = lifetimeSkuDetails.b;
                message = jsonObject2.optString("title");
            }
            binding.lifetimePriceText.setText(lifetimeSkuDetails.a());
        }
        // When the second entry is present, its price is shown struck through. When it is missing,
        // the view becomes INVISIBLE and keeps its space.
        if (offerSkuDetails != null) {
            binding.lifetimeStrikeText.setVisibility(View.VISIBLE);
            binding.lifetimeStrikeText.setText(offerSkuDetails.a());
            binding.lifetimeStrikeText.setPaintFlags(binding.lifetimeStrikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.lifetimeStrikeText.setVisibility(View.INVISIBLE);
        }
        // Removed again in onDestroy through the same helper reference.
        getLifecycle().addObserver((BillingHelper) app.dataSources.billingHelper);
        // Each option and the close button get an UpgradeToProClickListener variant that tells the
        // listener which control was tapped.
        binding.lifetimeOption.setOnClickListener(new UpgradeToProClickListener(this, 3));
        binding.yearlyOption.setOnClickListener(new UpgradeToProClickListener(this, 4));
        binding.monthlyOption.setOnClickListener(new UpgradeToProClickListener(this, 5));
        binding.closeButton.setOnClickListener(new UpgradeToProClickListener(this, 6));
        // Runs after all prices are filled, so the preselected yearly option shows the loaded
        // yearly price text.
        selectPlan(R.id.yearlyOption);
        binding.descriptionText1.setLineSpacing(1.0F, 1.0F);
        binding.descriptionText2.setLineSpacing(1.0F, 1.0F);
        binding.descriptionText3.setLineSpacing(1.0F, 1.0F);
        binding.descriptionText4.setLineSpacing(1.0F, 1.0F);
        ((MaterialTextView) binding.headerBinding.headerTitle).setVisibility(View.VISIBLE);
        ((MaterialTextView) binding.headerBinding.headerTitle).setOnClickListener(new MenuClickListener(6, this));
    }

    /**
     * Does nothing if no dialog was ever created; the field is not cleared after dismissal.
     */
    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each step is null-guarded. It asks the helper to query purchases, then posts
     * UpgradeToProRunnable variant 3 after 500 ms on a new Handler.
     */
    public final void refreshPurchases() {
        QRCodeGenApp qrCodeGenApp = (QRCodeGenApp) getApplication();
        if (qrCodeGenApp != null) {
            AppDataSources dataSources = qrCodeGenApp.dataSources;
            if (dataSources != null) {
                ((BillingHelper) dataSources.billingHelper).queryPurchases();
                new Handler().postDelayed(new UpgradeToProRunnable(this, 3), 500L);
            }
        }
    }
}
