/*
 * Shows the result after a code is created or opened from history. onCreate checks a deep chain of
 * required views, including two promo cards each with its own children, and throws
 * NullPointerException naming the first missing one. It then builds the binding, gets four view
 * models, registers observers and loads the history entry for the "id" extra on a background
 * thread. onStart chooses between a banner ad and one of two in-house promo cards, from click
 * flags and an alternation value kept in shared preferences. For premium users onStart instead
 * shrinks the ad spacing. Each onStart ends in applyResultPadding, which does nothing until
 * showGifResult has set isLaidOut.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.K_2;

import com.applovin.impl.S0_2;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.IncludedViewBinding;
import layouts.ActivityCreateResultBinding;
import cards.CardItemBinding;

import data.AppDataSources;

import app.shared.AppSettings;

import views.ViewFinder;

import db.ScanResultSink;

import ads.AdViewModel;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import ui.viewmodel.CreateTypeViewModel;
import ui.viewmodel.MainViewModel;

import base.BaseActivity;

import ui.create.listeners.CreateResultObserver;
import ui.create.listeners.ResultOptionClickListener;
import callbacks.ResultStateObserver;

import viewmodel.DataLoadTask;

public class CreateResultActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityCreateResultBinding binding;
    public CreateHistoryViewModel historyViewModel;
    public CreateTypeViewModel qrCodeViewModel;
    public MainViewModel resultViewModel;

    public long id;
    public boolean fromHistory = false;

    public AdViewModel adViewModel;
    public boolean isGif;
    public Template loadedTemplate;

    /** The first code ever made skips the interstitial. */
    public final boolean checkFirstQrCreated(boolean first) {
        return first;
    }

    /**
     * The only shown place that sets isLaidOut; applyResultPadding runs its body only after this.
     */
    public final void showGifResult() {
        isLaidOut = true;
        applyResultPadding();
    }


    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires; results go to a CreateResultObserver with selector 2.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new K_2(3), new CreateResultObserver(this, DEFAULT_INDEX + 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //bind
        View view = getLayoutInflater().inflate(R.layout.activity_create_result, null, false);
        // missingId names ids looked up in the root view, while missingAd1Id and missingAd2Id name
        // ids inside each promo card; their resource names come from the matching view's
        // resources.
        int missingId = R.id.qr_container;
        FrameLayout containerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.qr_container, view);
        // Every break out of this labeled block lands on the final throw, which reports missingId.
        bindingFailed: {
            if (containerLayout != null) {
                missingId = R.id.promo_card_1;
                View inHouseAd1View = ViewFinder.findChildViewById(R.id.promo_card_1, view);
                if (inHouseAd1View != null) {
                    // If the first card's learn-more button is missing, this starting value is
                    // what the exception at the end of the first card's checks reports.
                    int missingAd1Id = R.id.promo_learn_more_1;
                    MaterialButton learnMoreButton1 = (MaterialButton) ViewFinder.findChildViewById(R.id.promo_learn_more_1,
                            inHouseAd1View);
                    if (learnMoreButton1 != null) {
                        CardView promotionBody1 = (CardView) inHouseAd1View;
                        // Starts as promo_image because a missing image in the second card falls
                        // straight through to that card's throw with this value.
                        int missingAd2Id = R.id.promo_image;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.promo_image, inHouseAd1View) != null) {
                            missingAd1Id = R.id.promo_body_1;
                            MaterialTextView promotionBodyText1 = (MaterialTextView) ViewFinder
                                    .findChildViewById(R.id.promo_body_1, inHouseAd1View);
                            if (promotionBodyText1 != null) {
                                missingAd1Id = R.id.promo_title;
                                if ((MaterialTextView) ViewFinder.findChildViewById(R.id.promo_title, inHouseAd1View) != null) {
                                    // The first card's button, card view and body text are bundled
                                    // with selector 11; the image and title are only checked for
                                    // presence.
                                    CardItemBinding inHouseAd1 = new CardItemBinding(learnMoreButton1, promotionBody1,
                                            promotionBodyText1, 11);
                                    // If the second card itself is missing, control reaches the
                                    // break after its block and the final throw reports this id.
                                    missingId = R.id.promo_card_2;
                                    View inHouseAd2View = ViewFinder.findChildViewById(R.id.promo_card_2, view);
                                    if (inHouseAd2View != null) {
                                        MaterialButton learnMoreButton2 = (MaterialButton) ViewFinder
                                                .findChildViewById(R.id.promo_learn_more_2, inHouseAd2View);
                                        if (learnMoreButton2 != null) {
                                            CardView promotionBody2 = (CardView) inHouseAd2View;
                                            if ((ImageView) ViewFinder.findChildViewById(R.id.promo_image, inHouseAd2View) != null) {
                                                missingAd2Id = R.id.promo_body_2;
                                                MaterialTextView promotionBodyText2 = (MaterialTextView) ViewFinder
                                                        .findChildViewById(R.id.promo_body_2, inHouseAd2View);
                                                if (promotionBodyText2 != null) {
                                                    if ((MaterialTextView) ViewFinder.findChildViewById(R.id.promo_title,
                                                            inHouseAd2View) != null) {
                                                        // The second card's views are bundled the same way,
                                                        // but in an AppDataSources with selector 14.
                                                        AppDataSources inHouseAd2 = new AppDataSources(learnMoreButton2,
                                                                promotionBody2, promotionBodyText2, 14);
                                                        // From here on every required root view follows the
                                                        // same pattern: set missingId, look it up, and break
                                                        // to the final throw if it is null.
                                                        missingId = R.id.premium_badge;
                                                        ImageView firstImageView = (ImageView) ViewFinder
                                                                .findChildViewById(R.id.premium_badge, view);
                                                        if (firstImageView == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.item_image;
                                                        ImageView adMargin = (ImageView) ViewFinder
                                                                .findChildViewById(R.id.item_image, view);
                                                        if (adMargin == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_image_3;
                                                        ImageView thirdImageView = (ImageView) ViewFinder
                                                                .findChildViewById(R.id.result_image_3, view);
                                                        if (thirdImageView == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_main_image;
                                                        ImageView mainLayout = (ImageView) ViewFinder
                                                                .findChildViewById(R.id.result_main_image, view);
                                                        if (mainLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_row_1;
                                                        LinearLayout firstLayout = (LinearLayout) ViewFinder
                                                                .findChildViewById(R.id.result_row_1, view);
                                                        if (firstLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_row_2;
                                                        LinearLayout secondLayout = (LinearLayout) ViewFinder
                                                                .findChildViewById(R.id.result_row_2, view);
                                                        if (secondLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_row_3;
                                                        LinearLayout thirdLayout = (LinearLayout) ViewFinder
                                                                .findChildViewById(R.id.result_row_3, view);
                                                        if (thirdLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_row_4;
                                                        LinearLayout fourthLayout = (LinearLayout) ViewFinder
                                                                .findChildViewById(R.id.result_row_4, view);
                                                        if (fourthLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.ad_card;
                                                        CardView adLayout = (CardView) ViewFinder
                                                                .findChildViewById(R.id.ad_card, view);
                                                        if (adLayout == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.ad_container;
                                                        RelativeLayout adContainer = (RelativeLayout) ViewFinder
                                                                .findChildViewById(R.id.ad_container, view);
                                                        if (adContainer == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.result_scroll;
                                                        // The scroll view is only checked for presence; it
                                                        // is not passed to the binding.
                                                        if ((ScrollView) ViewFinder.findChildViewById(R.id.result_scroll, view) == null) {
                                                            break bindingFailed;
                                                        }
                                                        missingId = R.id.app_bar_toolbar;
                                                        View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, view);
                                                        if (toolbarView == null) {
                                                            break bindingFailed;
                                                        }
                                                        IncludedViewBinding appBarLayout = IncludedViewBinding.bind(toolbarView);
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        // Only reached when all required views exist, so
                                                        // every field of the binding is non-null.
                                                        binding = new ActivityCreateResultBinding(rootLayout,
                                                                containerLayout, inHouseAd1, inHouseAd2, firstImageView,
                                                                adMargin, thirdImageView, mainLayout, firstLayout,
                                                                secondLayout, thirdLayout, fourthLayout, adLayout,
                                                                adContainer, appBarLayout);
                                                        setContentView(rootLayout);

                                                        //create view models
                                                        historyViewModel = (CreateHistoryViewModel) new AppDataSources(this)
                                                                .get(CreateHistoryViewModel.class);
                                                        adViewModel = (AdViewModel) new AppDataSources(this)
                                                                .get(AdViewModel.class);
                                                        qrCodeViewModel = (CreateTypeViewModel) new AppDataSources(this)
                                                                .get(CreateTypeViewModel.class);
                                                        resultViewModel = (MainViewModel) new AppDataSources(this)
                                                                .get(MainViewModel.class);

                                                        //set up app bar
                                                        setupToolbar(binding.appBarLayout,
                                                                getString(R.string.create_result_title), true);

                                                        ((CardView) binding.inHouseAd1.promotionBody).setVisibility(View.GONE);

                                                        //observers
                                                        historyViewModel.createHistoryCount.observe(this,
                                                                new CreateResultObserver(this, DEFAULT_INDEX));
                                                        historyViewModel.saveResult.observe(this,
                                                                new CreateResultObserver(this, DEFAULT_INDEX + 1));
                                                        qrCodeViewModel.navigation.observe(this,
                                                                new CreateResultObserver(this, DEFAULT_INDEX + 1));
                                                        resultViewModel.openDrawer.observe(this,
                                                                new CreateResultObserver(this, DEFAULT_INDEX + 1));
                                                        // openHistory goes to a separate ResultStateObserver
                                                        // class, with selector 0.
                                                        resultViewModel.openHistory.observe(this,
                                                                new ResultStateObserver(DEFAULT_INDEX, this));

                                                        fromHistory = getIntent().getBooleanExtra("from_history", false);

                                                        // Defaults to 0 when no "id" extra is present; the
                                                        // history view model and this id go to S0_2 on a new
                                                        // thread with selector 2.
                                                        id = getIntent().getLongExtra("id", 0);
                                                        new Thread(new S0_2(historyViewModel, id, 2)).start();

                                                        // The flag defaults to true, so it reads true until
                                                        // some onCreate has written false.
                                                        boolean handled = checkFirstQrCreated(
                                                                ((SharedPreferences) AppSettings.getInstance(this).payload)
                                                                        .getBoolean("first_qr_created", true));
                                                        //save first qr code created
                                                        ((SharedPreferences) AppSettings.getInstance(this).payload).edit()
                                                                .putBoolean("first_qr_created", false).apply();
                                                        //skipped when opened from history
                                                        if (!fromHistory && !handled) {
                                                            // Registers this activity only when it was not
                                                            // opened from history and this is not the first code
                                                            // created.
                                                            ScanResultSink.getInstance().register(this);
                                                        }
                                                        return;
                                                    }
                                                    missingAd2Id = R.id.promo_title;
                                                }
                                            }
                                        } else {
                                            missingAd2Id = R.id.promo_learn_more_2;
                                        }
                                        String resourceName = inHouseAd2View.getResources().getResourceName(missingAd2Id);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                    break bindingFailed;
                                }
                            }
                        } else {
                            missingAd1Id = R.id.promo_image;
                        }
                    }
                    String resourceName = inHouseAd1View.getResources().getResourceName(missingAd1Id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_result, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSave) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ad selection runs on every start, not once, so the promo cards alternate each time the
     * screen comes to the foreground.
     */
    @Override
    public final void onStart() {
        super.onStart();

        //load ads
        if (!AppSettings.getInstance(this).isPremium()) {
            //alternate between the two in-house ads until both have been clicked
            //0 => show the ad banner
            SharedPreferences sharedPref = (SharedPreferences) AppSettings.getInstance(this).payload;
            // Each promo card's click state is read from its own preference flag, both defaulting
            // to not clicked.
            boolean partOneClicked = sharedPref.getBoolean("in_house_ad_1_clicked", false);
            boolean partTwoClicked = sharedPref.getBoolean("in_house_ad_2_clicked", false);
            int lastAdShown = 0;

            // Once both cards have been clicked, the banner is chosen and last_ad_shown is left
            // unchanged.
            if (partOneClicked && partTwoClicked) {
                lastAdShown = 0;
            } else {
                // Defaults to 2, so the first alternation below picks card 1.
                int lastAdId = sharedPref.getInt("last_ad_shown", 2);
                // When exactly one card was clicked, the other one is always shown: card 2 clicked
                // gives 1, card 1 clicked gives 2.
                if (partOneClicked || partTwoClicked) {
                    if (partTwoClicked) {
                        lastAdShown = 1;
                    } else {
                        lastAdShown = 2;
                    }
                } else {
                    // With neither card clicked, the choice flips on each start. Example: nothing
                    // stored gives 1, next start reads 1 and gives 2, then 1 again.
                    lastAdShown = lastAdId != 1 ? 1 : 2;
                }
                //save state
                sharedPref.edit().putInt("last_ad_shown", lastAdShown).apply();
            }

            // 1 and 2 select a promo card with the banner hidden, while 0 shows the banner.
            if (lastAdShown > 0) {
                //hide the ad banner
                binding.adLayout.setVisibility(View.GONE);
                // The learn-more button and the card body get separate ResultOptionClickListener
                // selectors: 1 and 2 for the first card, 3 and 4 for the second.
                if (lastAdShown == 1) {
                    //show in-house ad 1
                    ((CardView) binding.inHouseAd2.promotionBody).setVisibility(View.GONE);
                    ((CardView) binding.inHouseAd1.promotionBody).setVisibility(View.VISIBLE);
                    ((MaterialTextView) binding.inHouseAd1.promotionBodyText).setLineSpacing(1.0f, 1.0f);

                    ((MaterialButton) binding.inHouseAd1.btnLearnMore).setOnClickListener(
                            new ResultOptionClickListener(
                                    this,
                                    1
                            ));

                    ((CardView) binding.inHouseAd1.promotionBody).setOnClickListener(
                            new ResultOptionClickListener(
                                    this,
                                    2
                            ));
                } else if (lastAdShown == 2) {
                    //show in-house ad 2
                    ((CardView) binding.inHouseAd1.promotionBody).setVisibility(View.GONE);
                    ((CardView) binding.inHouseAd2.promotionBody).setVisibility(View.VISIBLE);
                    ((MaterialTextView) binding.inHouseAd2.promotionBodyText).setLineSpacing(1.0f, 1.0f);

                    ((MaterialButton) binding.inHouseAd2.btnLearnMore).setOnClickListener(
                            new ResultOptionClickListener(
                                    this,
                                    3
                            ));
                    ((CardView) binding.inHouseAd2.promotionBody).setOnClickListener(
                            new ResultOptionClickListener(
                                    this,
                                    4
                            ));
                }
            } else {
                //show the ad banner
                //hide promo ad 1
                ((CardView) binding.inHouseAd1.promotionBody).setVisibility(View.GONE);
                //hide promo ad 2
                ((CardView) binding.inHouseAd2.promotionBody).setVisibility(View.GONE);
                // The banner is made visible before the ad card is handed, with this activity, to
                // H1_2's F method.
                binding.adLayout.setVisibility(View.VISIBLE);
                (new H1_2(4)).F(this, binding.adLayout);
            }
        }

        //if premium remove everything
        if (AppSettings.getInstance(this).isPremium()) {
            ((LinearLayout.LayoutParams) binding.adMargin.getLayoutParams()).height
                    = LinearLayout.LayoutParams.WRAP_CONTENT;

            int removeAdPadding = getResources().getDimensionPixelOffset(R.dimen.remove_ad_padding);
            binding.adMargin.setPadding(
                    removeAdPadding,
                    removeAdPadding,
                    removeAdPadding,
                    removeAdPadding);
            binding.adContainer.setPadding(
                    removeAdPadding,
                    removeAdPadding,
                    removeAdPadding,
                    removeAdPadding);
            ((LinearLayout.LayoutParams) binding.adContainer.getLayoutParams()).height
                    = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // Called on every start so that padding follows the current premium state once layout is
        // marked done.
        applyResultPadding();
    }

    /**
     * Not set in the shown code; when true, the container gets no bottom padding.
     */
    public boolean hasPadding;
    /**
     * False until showGifResult runs; it keeps applyResultPadding from doing anything before then.
     */
    public boolean isLaidOut;

    /**
     * Pads the code container with result_padding, or popup_margin for premium users, on every
     * side. The bottom is set to 0 when hasPadding is true.
     */
    public final void applyResultPadding() {
        if (isLaidOut) {
            int padding = getResources().getDimensionPixelOffset(R.dimen.result_padding);
            if (AppSettings.getInstance(this).isPremium()) {
                padding = getResources().getDimensionPixelOffset(R.dimen.popup_margin);
            }

            if (hasPadding) {
                binding.containerLayout.setPadding(
                        padding,
                        padding,
                        padding,
                        0);
            } else {
                binding.containerLayout.setPadding(
                        padding,
                        padding,
                        padding,
                        padding);
            }

            // DataLoadTask with selector 8 is posted to the main image's queue rather than run
            // inline, so it runs after this method returns.
            binding.mainLayout.post(
                    new DataLoadTask(8, this));
        }
    }
}
