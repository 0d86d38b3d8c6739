/*
 * Hosts the QR code customizing screen. It reads the QR content, template and type item from the
 * intent, shows a live preview, and switches between panels for templates, colors, logo, pixels,
 * eyes and text. Panel callbacks build a template through setBackground, setForeground, setLogo or
 * onTemplateSelected, then either open a preview dialog or change the shown template and call
 * refreshPreview. Opening a panel stores a JSON copy of the template in the view model's cache,
 * and pressing back from a panel publishes that copy on pickEvents. Saving first checks the
 * premium-only options, then shows a blocking progress dialog and starts a background thread.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import listeners.BackgroundSelectionListener;
import listeners.EyeSelectionListener;
import listeners.ForegroundSelectionListener;
import listeners.FrameSelectionListener;
import listeners.LogoSelectionListener;
import listeners.PixelSelectionListener;
import listeners.TemplateSelectionListener;

import db.ScanResultSink;

import dialogs.MessageDialog;
import app.ui.listeners.PreviewBinder;

import app.customize.BackgroundFragment;
import app.customize.EyeFragment;
import app.customize.ForegroundFragment;
import app.customize.LogoFragment;
import app.customize.PixelFragment;
import app.customize.TextEditFragment;

import app.support.AdViewListener;

import app.adapters.CustomizePagerAdapter;

import bindings.ResultHolder;

import cache.TemplateCache;

import compat.InsetsCompat;

import app.shared.AppSettings;

import json.JsonParser;

import data.AppDataSources;

import render.GifTemplateRenderer;

import mediator.TabMediator;

import app.ui.main.TabBadgeListener;
import app.ui.main.TabSelectionListener;

import app.support2.CompositeHelper;

import utils.UiUtils;

import viewutils.ViewFinder;

import databinding.CustomizeBinding;

import ui.viewmodel.ImagePickerViewModel;

import base.BaseActivity;

import callbacks.ConfirmDialog;
import ui.create.listeners.CustomizeCallback;
import ui.create.listeners.CustomizeClickListener;
import callbacks.CustomizeRunnable;

import com.applovin.impl.K0_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.emoji2.text.j_2;
import androidx.fragment.app.K_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundFrame;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.CipherInputStream;

/**
 * Implements seven selection listener interfaces. The public fields below hold the state that
 * these callbacks and the numbered click, observer and runnable helpers share: the current
 * template, the view models and the lazily built pager adapters.
 */
public class CustomizeActivity extends BaseActivity
        implements TemplateSelectionListener,
        ForegroundSelectionListener,
        LogoSelectionListener,
        BackgroundSelectionListener,
        EyeSelectionListener,
        PixelSelectionListener,
        FrameSelectionListener {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public int requestCode;
    public QrContent qrCodeData;
    public ImagePickerViewModel viewModel;
    /**
     * Template shown in the preview. onCreate substitutes the default when none is passed, and the
     * methods here dereference it without null checks.
     */
    public Template template;
    public Rect clipRect;
    /**
     * Pager adapters for the panels. Each stays null until onOptionSelected opens its panel the
     * first time, which is why toggleEditMode checks each one before pausing it.
     */
    public CustomizePagerAdapter tabAdapterSecond;
    public CustomizePagerAdapter tabAdapterThird;
    public CustomizePagerAdapter tabAdapterFourth;
    public CustomizePagerAdapter tabAdapterMain;
    /**
     * Created once, on the first visit to the text panel. toggleEditMode then uses it to hide the
     * keyboard and to reload the template's text item.
     */
    public TextEditFragment textFragment;
    public CreateHistoryViewModel historyViewModel;
    public Animation slideAnimation;
    /**
     * Despite its name, this adapter backs the template pager. It is built when the templates
     * panel first opens.
     */
    public CustomizePagerAdapter backgroundAdapter;
    /**
     * Holds the views of the first-run tip overlay. It stays null when the tip preference is
     * already off, and dismissTip checks for that.
     */
    public ResultHolder tipBinding;
    public TypeItem typeItem;
    /**
     * Created again on each save attempt that passes the premium checks.
     */
    public Dialog progressDialog;
    public CustomizeBinding binding;

    /**
     * The five result launchers are registered as field initializers, so they exist before the
     * activity starts, as the result API requires. Each one routes its result to a
     * CustomizeCallback with its own code. The logo launcher is also handed to PreviewBinder.
     */
    public final ActivityResultLauncher logoPickerLauncher = registerForActivityResult(
            new K_2(3),
            new CustomizeCallback(this, 10)
    );
    public final ActivityResultLauncher backgroundPickerLauncher = registerForActivityResult(
            new K_2(3),
            new CustomizeCallback(this, 11)
    );
    public final ActivityResultLauncher framePickerLauncher = registerForActivityResult(
            new K_2(3),
            new CustomizeCallback(this, 12)
    );
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new K_2(3),
            new CustomizeCallback(this, 1)
    );
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(
            new K_2(3),
            new CustomizeCallback(this, 2)
    );

    // Runs the default back handling of the activity, bypassing the override below
    public static void callSuperBackPressed(CustomizeActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Builds the screen in this order: binding and toolbar, view models, intent extras, observers
     * and click listeners, then either the first-run tip or the template ripple, then the banner
     * for non-premium users. A decorate_request extra finally opens the templates panel.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(8192, 8192);

        this.binding = CustomizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.bottomBarBinding, getString(R.string.customize_title), true);
        getWindow().setNavigationBarColor(UiUtils.getColor(this, CompositeHelper.getInstance().resolveThemeResourceId(this, R.attr.colorPageBackground)));

        // ViewModels setup
        AppDataSources vmProvider = new AppDataSources(this);
        viewModel = vmProvider.get(ImagePickerViewModel.class);
        historyViewModel = new AppDataSources(this).get(CreateHistoryViewModel.class);

        // Extract intent data
        qrCodeData = (QrContent) getIntent().getSerializableExtra("qr_code_data");
        template = getIntent().getParcelableExtra("template");
        typeItem = getIntent().getParcelableExtra("type_item");

        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        // A missing template extra falls back to the default, so refreshPreview and the setters
        // always have a template to read.
        if (template == null) {
            template = Template.getDefaultTemplate();
        }

        // Each observer is a CustomizeCallback whose code selects how it handles the event.
        // onBackPressed also feeds pickEvents when it restores the cached template.
        viewModel.navigation.observe(this, new CustomizeCallback(this, 0));
        viewModel.pickEvents.observe(this, new CustomizeCallback(this, 3));
        viewModel.saveEvents.observe(this, new CustomizeCallback(this, 5));
        historyViewModel.templateResult.observe(this, new CustomizeCallback(this, 6));
        historyViewModel.shareResult.observe(this, new CustomizeCallback(this, 7));
        viewModel.pickImageEvents.observe(this, new CustomizeCallback(this, 8));
        viewModel.errorEvents.observe(this, new CustomizeCallback(this, 9));

        // Codes 0 to 5 go to the six panel buttons, whose view ids are the six cases
        // onOptionSelected branches on.
        binding.templateButton.setOnClickListener(new CustomizeClickListener(this, 0));
        binding.colorButton.setOnClickListener(new CustomizeClickListener(this, 1));
        binding.logoButton.setOnClickListener(new CustomizeClickListener(this, 2));
        binding.pixelButton.setOnClickListener(new CustomizeClickListener(this, 3));
        binding.eyeButton.setOnClickListener(new CustomizeClickListener(this, 4));
        binding.textButton.setOnClickListener(new CustomizeClickListener(this, 5));
        ((MaterialButton) binding.bottomBarBinding.secondButton).setOnClickListener(new CustomizeClickListener(this, 6));

        // Swiping is off on every panel pager, so pages change only through tabs or code. The
        // template pager is tied to its tabs later, in onOptionSelected.
        binding.colorPager.setUserInputEnabled(false);
        binding.logoPager.setUserInputEnabled(false);
        binding.pixelPager.setUserInputEnabled(false);
        binding.eyePager.setUserInputEnabled(false);
        binding.templatePager.setUserInputEnabled(false);

        // Starts in the main option layout: every panel is hidden, editPanel is shown and the
        // second bottom button is visible.
        toggleEditMode(true);

        ((MaterialButton) binding.bottomBarBinding.firstButton).setOnClickListener(new CustomizeClickListener(this, 7));

        binding.frameImage.post(new CustomizeRunnable(this, 0));

        // Show tip cards
        if (((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("customize_and_save_tip", true)) {
            // While the tip preference is still on (it defaults to true), the window draws edge to
            // edge with a transparent status bar. Dark status bar icons are used only for the
            // light theme.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if ("theme_light".equalsIgnoreCase(AppSettings.getInstance(this).getTheme())) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // The ad container gets the window insets through a callback, because the content now
            // lays out under the system bars.
            InsetsCompat.setInsetsListener(binding.adContainer, new CustomizeCallback(this, 4));

            // Inflated without a parent. Its required children are looked up one at a time, and
            // missingId is advanced before each lookup.
            View view2 = getLayoutInflater().inflate(R.layout.layout_customize_tip, null, false);
            tipSetup:
            {
                int missingId = R.id.got_it_button;
                if (ViewFinder.findChildViewById(R.id.got_it_button, view2) != null) {
                    missingId = R.id.tip_background;
                    FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(R.id.tip_background, view2);
                    if (layout != null) {
                        FrameLayout layout2 = (FrameLayout) view2;
                        missingId = R.id.tip_icon;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.tip_icon, view2);
                        if (imageView != null) {
                            missingId = R.id.tip_items_wrapper;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.tip_items_wrapper, view2);
                            if (linearLayout2 != null) {
                                tipBinding = new ResultHolder(layout2, layout, layout2, imageView, linearLayout2, 4);
                                binding.tipHost.post(new CustomizeRunnable(this, 2));
                                ((FrameLayout) tipBinding.rootLayout).setOnClickListener(new CustomizeClickListener(this, 8));
                                break tipSetup;
                            }
                        }
                    }
                }
                // Reached only when a required view is missing from the tip layout; missingId holds
                // the id of the first one not found.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
        } else {
            // The tip was already dismissed, so only the template ripple may show, depending on
            // its own preference.
            updateTipVisibility();
        }

        // Init and load ad
        if (!AppSettings.getInstance(this).isPremium()) {
            // The ad helper is a lazily created static instance that onDestroy also uses.
            if (AdViewListener.instance == null) {
                AdViewListener.instance = new AdViewListener(0);
            }
            AdViewListener ads = AdViewListener.instance;
            // A new banner view is created on each onCreate, replacing the one held by the shared
            // instance.
            ads.adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", MaxAdFormat.BANNER);
            ads.adView.setPlacement("Bottom");
            ads.adView.setBackgroundColor(CompositeHelper.getInstance().resolveThemeValue(this, R.attr.colorPageBackground));
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            ads.adView.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            height
                    )
            );
            ViewGroup container = binding.adContainer;
            if (ads.adView != null) {
                // A view can have only one parent, so the banner is detached from any earlier
                // container before it is added here.
                if (ads.adView.getParent() != null) {
                    ((ViewGroup) ads.adView.getParent()).removeView(ads.adView);
                }
                container.addView(ads.adView);
                ads.adView.setVisibility(View.VISIBLE);
                // Loading starts only while adLoaded is false. The listener is set before loadAd
                // so that the helper receives the load callbacks.
                if (!ads.adLoaded) {
                    ads.adView.setListener(ads);
                    ads.adView.loadAd();
                }
            }
        }

        // Opened to decorate: go straight to the templates
        if (getIntent().getBooleanExtra("decorate_request", false)) {
            // performClick runs the same listener a tap would, so the templates panel opens along
            // the usual path.
            this.binding.templateButton.performClick();
        }
    }

    /**
     * Releases the shared banner. It detaches the view, destroys it, and clears adView and
     * adLoaded so the next onCreate builds and loads a fresh one. The instance is created here
     * when absent so the cleanup can run without extra checks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clean up AdView
        if (AdViewListener.instance == null) {
            AdViewListener.instance = new AdViewListener(0);
        }
        AdViewListener ads = AdViewListener.instance;
        if (ads.adView != null && ads.adView.getParent() != null) {
            ((ViewGroup) ads.adView.getParent()).removeView(ads.adView);
        }
        if (ads.adView != null) {
            ads.adView.destroy();
        }
        ads.adView = null;
        ads.adLoaded = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers this activity with the ScanResultSink singleton each time the activity starts.
        ScanResultSink.getInstance().register(this);
    }

    /**
     * Redraws the preview from the current template: the frame image decoded from an encrypted
     * stream, the text label, and a slide-up animation when a non-default template has just
     * changed. A null stream clears the frame image instead of failing.
     */
    public final void refreshPreview() {
        // Show frame if available
        if (template.hasFrame()) {
            ImageView frameImage = binding.frameImage;
            String frameImagePath = template.getFrame().getFrameImagePath();
            CipherInputStream stream = ((GifTemplateRenderer) viewModel.gifRenderer.renderer).openEncryptedStream(frameImagePath);
            frameImage.setImageBitmap(stream != null ? BitmapFactory.decodeStream(stream) : null);
        }

        TextItem item = template.getConfig().getTextItem();
        // No text item, or empty text, hides the label with INVISIBLE, which keeps its space in
        // the layout.
        if (item == null || TextUtils.isEmpty(item.getText())) {
            binding.textPreview.setVisibility(View.INVISIBLE);
        } else {
            binding.textPreview.setVisibility(View.VISIBLE);
            binding.textPreview.setText(item.getText());
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // text color must be a valid color string such as #RRGGBB.
            binding.textPreview.setTextColor(Color.parseColor(item.getTextColor()));
            binding.textPreview.setTypeface(item.getTypeFace(this));
            // Takes the QR image's current width, which is 0 until that view has been laid out.
            binding.textPreview.setWidth(binding.qrImage.getWidth());

            if (binding.textPreview.getVisibility() == View.VISIBLE) {
                // Only a type 0 background supplies a color string for the label. Any other type,
                // or no background at all, keeps the fallback value -1.
                int bgColor = -1;
                BackgroundItem bgItem = this.template.getConfig().getBackground();
                if (bgItem != null && bgItem.getType() == 0) {
                    bgColor = Color.parseColor(bgItem.getColor());
                }
                binding.textPreview.setBackgroundColor(bgColor);
            }
        }

        // isChanged works as a one-shot flag. It is cleared before animating so that a later
        // refresh of the same template does not replay the slide. reset lets the shared Animation
        // start again from the beginning.
        if (template.isChanged() && !template.isDefault()) {
            template.setChanged(false);
            slideAnimation.reset();
            binding.previewFrame.startAnimation(slideAnimation);
            if (binding.textPreview.getVisibility() == View.VISIBLE) {
                binding.textPreview.startAnimation(slideAnimation);
            }
        }

        binding.frameImage.post(new CustomizeRunnable(this, 1));
    }

    /**
     * In preview mode the candidate template goes to a dialog and this.template is left untouched.
     * Otherwise the caller has already changed this.template in place, so the argument is ignored
     * and only a redraw is needed.
     */
    public final void applyTemplate(Template template, boolean isTemplate) {
        if (isTemplate) {
            PreviewBinder dialog = new PreviewBinder(this, template, qrCodeData, viewModel, logoPickerLauncher);
            dialog.show();
        } else {
            refreshPreview();
        }
    }


    /**
     * Returns true only when the first-run tip was visible and has now been hidden. Clearing the
     * preference sends later onCreate calls down the no-tip branch. A false result tells
     * onBackPressed to carry on with normal back handling.
     */
    public final boolean dismissTip() {
        if (tipBinding == null || ((FrameLayout) tipBinding.tipLayout).getVisibility() != View.VISIBLE) {
            return false;
        }
        ((FrameLayout) tipBinding.tipLayout).setVisibility(View.GONE);
        ((SharedPreferences) AppSettings.getInstance(this).payload).edit().putBoolean("customize_and_save_tip", false).apply();
        updateTipVisibility();
        return true;
    }

    /**
     * The ripple on the template button shows until template_tip_show is cleared, which
     * onOptionSelected does when the templates panel is opened.
     */
    public final void updateTipVisibility() {
        boolean visible = ((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("template_tip_show", true);

        if (visible) {
            binding.tipRipple.setVisibility(View.VISIBLE);
            binding.tipRipple.startRippleAnimation();
        } else {
            binding.tipRipple.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Back is handled in stages. It first closes the tip. From a panel it returns to the main
     * options and restores the template saved on entry. Only from the main options does it leave
     * the screen, asking for confirmation when the template is custom.
     */
    @Override
    public final void onBackPressed() {
        if (!dismissTip()) {
            // main options are showing, so leave the screen
            if (binding.editPanel.getVisibility() != View.GONE) {
                // if custom template then show confirmation dialog
                if (template.isCustomTemplate()) {
                    ConfirmDialog dialog = new ConfirmDialog(this, this, getString(R.string.save_template_message));
                    dialog.showDialog();
                } else {
                    super.onBackPressed();
                }
            } else {
                // return to main options layout
                toggleEditMode(true);
                // saved is the JSON copy that onOptionSelected stored when the panel opened. It is
                // published on pickEvents rather than assigned here directly.
                Template current = template;
                Template saved = ((TemplateCache) viewModel.imageStore.target).template;
                if (saved != null) {
                    // As in onTemplateSelected, the pixel cache is turned off on the restored copy
                    // so its pixels are drawn again.
                    if (saved.getConfig().getQrPixel() != null) {
                        saved.getConfig().getQrPixel().setCacheEnable(false);
                    }
                    // Ids are compared instead of objects, because the JSON copy is always a
                    // separate object. The copy is marked changed only when a different template
                    // was chosen inside the panel, which lets refreshPreview animate it.
                    if (current.getId() != saved.getId()) {
                        saved.setChanged(true);
                    }
                    viewModel.pickEvents.setValue(saved);
                }
            }
        }
    }


    /**
     * With preview true, the change is made on a copy of the template and shown in a dialog; with
     * preview false, it is made on this.template. In both cases the Config is replaced by a copy
     * before any edit, so the edits land on the new Config object and not on the one set before.
     */
    public final void setBackground(BackgroundItem background, boolean preview) {
        Template newTemplate = preview ? new Template(this.template) : this.template;
        newTemplate.setConfig(new Config(newTemplate.getConfig()));
        newTemplate.getConfig().setBackground(background);

        // Shape value 1 triggers resets both here and near the end, where a toast also tells the
        // user that options were reset for the frame.
        if (newTemplate.getConfig().getQrShape() == 1) {
            newTemplate.resetFrameIfNeeded();
        }

        // A type 0 background also becomes the text item's background color, matching what
        // refreshPreview paints.
        if (newTemplate.getConfig().getTextItem() != null && background.getType() == 0) {
            newTemplate.getConfig().getTextItem().setTextBgColor(background.getColor());
        }

        // Image backgrounds need a frame. The default frame is set when there is none, and also
        // when the shape is 1, replacing any frame. Non-image backgrounds drop the frame only when
        // it is the default one, so any other frame stays.
        if (background.hasBackgroundImage()) {
            if (!newTemplate.hasFrame() || newTemplate.getConfig().getQrShape() == 1) {
                newTemplate.setFrame(BackgroundFrame.getDefaultFrame());
            }
        } else {
            if (newTemplate.hasFrame()) {
                BackgroundFrame frame = newTemplate.getFrame();
                if (frame.isDefaultFrame()) {
                    newTemplate.setFrame(null);
                }
            }
        }

        if (newTemplate.getConfig().getQrShape() == 1) {
            newTemplate.resetQrCodeShapeAndEysIfNeeded();
            UiUtils.showToast(this, getString(R.string.option_reset_for_frame));
        }

        newTemplate.resetForegroundifNeeded();

        applyTemplate(newTemplate, preview);
    }

    /**
     * The eye's separate ball and frame foreground values are cleared, then the template decides
     * whether its background must be reset to go with the new foreground.
     */
    public final void setForeground(ForegroundItem foreground, boolean preview) {
        Template newTemplate = preview ? new Template(this.template) : this.template;
        newTemplate.setConfig(new Config(newTemplate.getConfig()));
        newTemplate.getConfig().setForeground(foreground);
        if (newTemplate.getConfig().getEye() != null) {
            newTemplate.getConfig().getEye().setBallForeground(null);
            newTemplate.getConfig().getEye().setFrameForeground(null);
        }
        newTemplate.resetBackgroundIfNeeded();

        applyTemplate(newTemplate, preview);
    }

    /**
     * On a non-default template that already has a logo, the new logo is copied and given the old
     * logo's padding type, so picking a logo keeps the padding. Otherwise the passed item is
     * stored as is, without a copy.
     */
    public final void setLogo(LogoItem logo, boolean preview) {
        Template newTemplate = preview ? new Template(this.template) : this.template;
        newTemplate.setConfig(new Config(newTemplate.getConfig()));
        if (newTemplate.getConfig().getLogo() != null && !newTemplate.isDefault()) {
            LogoItem newLogo = new LogoItem(logo);
            newLogo.setPaddingType(newTemplate.getConfig().getLogo().getPaddingType());
            newTemplate.getConfig().setLogo(newLogo);
        } else {
            newTemplate.getConfig().setLogo(logo);
        }
        applyTemplate(newTemplate, preview);
    }

    /**
     * True when the background type is -1 and the user is not premium. startSaving then shows an
     * upgrade dialog instead of saving.
     */
    public final boolean needsBackgroundUpgrade() {
        return (template != null &&
                template.getConfig().getBackground() != null &&
                template.getConfig().getBackground().getType() == -1 &&
                !AppSettings.getInstance(this).isPremium());
    }

    /**
     * Same check for the logo, based on logo form -1. startSaving tests it only after the
     * background check, so one attempt shows at most one dialog.
     */
    public final boolean needsLogoUpgrade() {
        return (template != null &&
                template.getConfig().getLogo() != null &&
                template.getConfig().getLogo().getLogoForm() == -1 &&
                !AppSettings.getInstance(this).isPremium());
    }

    /**
     * Saving runs only when neither premium check applies. The progress dialog shows the circular
     * indicator for GIF backgrounds and the linear bar otherwise, fills the window and cannot be
     * cancelled.
     */
    public final void startSaving() {
        if (needsBackgroundUpgrade()) {
            new MessageDialog(this, R.drawable.img_pro_background, R.string.pro_background_message).show();
        } else if (needsLogoUpgrade()) {
            new MessageDialog(this, R.drawable.img_pro_logo, R.string.pro_logo_message).show();
        } else {
            progressDialog = new Dialog(this, R.style.ProgressDialog);
            progressDialog.requestWindowFeature(1);
            progressDialog.setContentView(R.layout.dialog_saving_progress);
            ProgressBar progressBar = progressDialog.findViewById(R.id.progress_bar_linear);
            CircularProgressIndicator circularIndicator = progressDialog.findViewById(R.id.progress_bar_circular);
            if (template.getConfig().isGifBackground()) {
                progressBar.setVisibility(View.GONE);
                circularIndicator.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                circularIndicator.setVisibility(View.GONE);
            }
            progressDialog.getWindow().setLayout(-1, -1);
            progressDialog.setCancelable(false);
            // A failure to show the dialog is only logged, so the save still starts.
            try {
                progressDialog.show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // Starts a new thread with the view model, the QR content and this.template. The
            // non-cancelable dialog keeps the user from starting a second save meanwhile.
            new Thread(new j_2(viewModel, qrCodeData, template, 17)).start();
        }
    }

    /**
     * Opens the panel for the tapped option. It snapshots the template into the cache, hides the
     * main options, shows the matching panel and title, and on the first visit builds that panel's
     * adapter or text fragment.
     */
    public final void onOptionSelected(View view) {
        // Remember a copy of the current template
        TemplateCache cache = (TemplateCache) viewModel.imageStore.target;
        // The JSON round trip makes a deep copy, so later in-place edits to template do not reach
        // the snapshot that onBackPressed restores.
        JsonParser parser = new JsonParser();
        cache.template = (Template) parser.fromJson(parser.toJson(template));
        int id = view.getId();
        toggleEditMode(false);

        // Opening the templates panel clears template_tip_show, which hides the ripple from then
        // on.
        if (id == R.id.template_button) {
            ((SharedPreferences) AppSettings.getInstance(this).payload).edit().putBoolean("template_tip_show", false).apply();
            updateTipVisibility();
            binding.templatePanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.templates));
        } else if (id == R.id.color_button) {
            binding.colorPanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.colors));
        } else if (id == R.id.logo_button) {
            binding.logoPanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.logo));
        } else if (id == R.id.pixel_button) {
            binding.pixelPanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.pixels));
        } else if (id == R.id.eye_button) {
            binding.eyePanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.eyes));
        } else if (id == R.id.text_button) {
            binding.textPanel.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.text));
            // On the first visit textFragment is still null and is created further down with the
            // current text item, so this reload applies to later visits only.
            if (textFragment != null) {
                textFragment.showTextItem(template.getConfig().getTextItem());
            }
            // Entering the text panel may reset the frame. When it does, the user is told and the
            // preview is redrawn at once.
            if (template.resetFrameIfNeeded()) {
                UiUtils.showToast(this, getString(R.string.option_reset_for_frame));
                refreshPreview();
            }
        }

        // Adapters are built once and kept. The null checks stop a second tap from creating a new
        // set of fragments.
        if (view.getId() == R.id.template_button) {
            if (backgroundAdapter == null) {
                backgroundAdapter = new CustomizePagerAdapter(this);
                backgroundAdapter.fragments = viewModel.createItems(true);
                // Keeps up to three pages on each side of the visible template page alive.
                binding.templatePager.setOffscreenPageLimit(3);
                binding.templatePager.setAdapter(backgroundAdapter);

                // The badge setting defaults to true and is passed to the tab listener.
                boolean showBadge = ((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("show_badge", true);
                new TabMediator(binding.templateTabs, binding.templatePager, new TabBadgeListener(this, showBadge, 1)).attach();
                binding.templateTabs.addOnTabSelectedListener(new TabSelectionListener(2, this));
            }
        } else if (view.getId() == R.id.color_button) {
            if (tabAdapterMain == null) {
                tabAdapterMain = new CustomizePagerAdapter(this);
                ArrayList fragments = new ArrayList<>();
                fragments.add(new ForegroundFragment());
                fragments.add(new BackgroundFragment());
                tabAdapterMain.fragments = fragments;
                // With a limit of 2 and only two pages, the foreground and background pages both
                // stay loaded.
                binding.colorPager.setOffscreenPageLimit(2);
                binding.colorPager.setAdapter(tabAdapterMain);
                new TabMediator(binding.colorTabs, binding.colorPager, new K0_2(21)).attach();
            }
        } else if (view.getId() == R.id.logo_button) {
            if (tabAdapterSecond == null) {
                tabAdapterSecond = new CustomizePagerAdapter(this);
                ArrayList fragments = new ArrayList<>();
                fragments.add(new LogoFragment());
                tabAdapterSecond.fragments = fragments;
                binding.logoPager.setAdapter(tabAdapterSecond);
            }
        } else if (view.getId() == R.id.pixel_button) {
            if (tabAdapterThird == null) {
                tabAdapterThird = new CustomizePagerAdapter(this);

                ArrayList fragments = new ArrayList<>();
                fragments.add(new PixelFragment());
                tabAdapterThird.fragments = fragments;
                binding.pixelPager.setAdapter(tabAdapterThird);
            }
        } else if (view.getId() == R.id.eye_button) {
            if (tabAdapterFourth == null) {
                tabAdapterFourth = new CustomizePagerAdapter(this);
                ArrayList fragments = new ArrayList<>();
                fragments.add(new EyeFragment());
                tabAdapterFourth.fragments = fragments;
                binding.eyePager.setAdapter(tabAdapterFourth);
            }
        } else if (view.getId() == R.id.text_button) {
            if (textFragment == null) {
                // The text item may be null when the template has no text, and it is passed to the
                // fragment as is.
                TextItem textItem = template.getConfig().getTextItem();
                textFragment = new TextEditFragment(textItem);
                // commit is asynchronous, so the fragment's views do not exist yet right after
                // this call.
                getSupportFragmentManager().beginTransaction().replace(R.id.text_panel, textFragment).commit();
            }
        }
    }

    /**
     * true shows the main option layout and false the panel mode that onOptionSelected fills in.
     * All six panels are hidden in both cases, so the caller shows the one it needs afterwards.
     */
    public final void toggleEditMode(boolean isEdit) {

        binding.logoPanel.setVisibility(View.GONE);
        binding.colorPanel.setVisibility(View.GONE);
        binding.pixelPanel.setVisibility(View.GONE);
        binding.eyePanel.setVisibility(View.GONE);
        binding.templatePanel.setVisibility(View.GONE);
        binding.textPanel.setVisibility(View.GONE);

        if (isEdit) {
            // Hides the keyboard using the text input's window token. textFragment.binding must
            // already exist, which holds once the transaction from onOptionSelected has run.
            if (textFragment != null) {
                TextInputEditText editText = (TextInputEditText) textFragment.binding.textInput;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            // The close icon marks the main options and the back icon marks a panel, matching the
            // two paths onBackPressed takes.
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_close_toolbar);
            }
            binding.editPanel.setVisibility(View.VISIBLE);
            ((MaterialButton) binding.bottomBarBinding.firstButton).setVisibility(View.GONE);
            ((MaterialButton) binding.bottomBarBinding.secondButton).setVisibility(View.VISIBLE);

            // Leaving a panel pauses every adapter built so far. The ones still null were never
            // opened.
            if (backgroundAdapter != null) {
                backgroundAdapter.pauseAll();
            }
            if (tabAdapterMain != null) {
                tabAdapterMain.pauseAll();
            }
            if (tabAdapterFourth != null) {
                tabAdapterFourth.pauseAll();
            }
            if (tabAdapterThird != null) {
                tabAdapterThird.pauseAll();
            }
            if (tabAdapterSecond != null) {
                tabAdapterSecond.pauseAll();
            }
            // Clears the text selection and reloads the template's text item, so the text panel
            // shows the current values when it is next opened.
            if (textFragment != null) {
                textFragment.clearSelection();
                if (textFragment != null) {
                    textFragment.showTextItem(template.getConfig().getTextItem());
                }
            }

            setToolbarTitle(getString(R.string.customize_title));
        } else {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_back_toolbar);
            }
            binding.editPanel.setVisibility(View.GONE);
            ((MaterialButton) binding.bottomBarBinding.firstButton).setVisibility(View.VISIBLE);
            ((MaterialButton) binding.bottomBarBinding.secondButton).setVisibility(View.GONE);
        }
    }

    /**
     * Preview opens the dialog for the picked data. A real pick replaces this.template with a copy
     * of data, copying its Config and EyeItem too, so later in-place edits do not change data.
     */
    @Override
    public final void onTemplateSelected(Template data, boolean preview) {
        if (preview) {
            PreviewBinder dialog = new PreviewBinder(this, data, qrCodeData, viewModel, logoPickerLauncher);
            dialog.show();
        } else {
            // Relies on the templates panel having been opened, since backgroundAdapter is created
            // only there.
            backgroundAdapter.pauseAll();
            template = new Template(data);
            template.setConfig(new Config(template.getConfig()));
            if (template.getConfig().getEye() != null) {
                EyeItem eye = new EyeItem(template.getConfig().getEye());
                template.getConfig().setEye(eye);
            }
            // The cache is disabled so the new pixels are redrawn; a template without a pixel item
            // has none to disable.
            if (template.getConfig().getQrPixel() != null) {
                template.getConfig().getQrPixel().setCacheEnable(false);
            }
            // Marking it changed makes refreshPreview play the slide animation, unless the
            // template is the default one.
            template.setChanged(true);
            refreshPreview();
        }
    }

    /**
     * Gives the static helper access to the inherited onBackPressed, which this class overrides.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
