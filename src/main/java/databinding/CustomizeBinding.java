/*
 * Inflates the customize layout and binds its views once: a toolbar binding, six section buttons,
 * five pagers, two tab rows, the edit and section panels, the preview images and text, a hint
 * view, the ad container and a host frame. Instances come only from inflate, so the root has no
 * parent until the caller attaches it. Each typed field casts its view on assignment, so a view of
 * another class throws ClassCastException while the binding is being built.
 */
package databinding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the customize screen (layout activity_customize). */
public final class CustomizeBinding {
    public final View root;
    /**
     * Both fields hold the same BarBinding object, so either name reaches the same toolbar views.
     */
    public final BarBinding bottomBarBinding, toolbarLayout;
    public final View templateButton, colorButton, logoButton, pixelButton, eyeButton, textButton;
    public final ViewPager2 templatePager, colorPager, logoPager, pixelPager, eyePager;
    public final TabLayout templateTabs, colorTabs;
    public final View editPanel, templatePanel, colorPanel, logoPanel, pixelPanel, eyePanel, textPanel, previewFrame;
    public final ImageView frameImage, qrImage, framedQrImage;
    public final TextView textPreview;
    public final RippleView tipRipple;
    public final ViewGroup adContainer;
    public final FrameLayout tipHost;

    /** The toolbar include with its two action buttons (apply, save). */
    public static final class BarBinding extends layouts.IncludedViewBinding {
        public final View firstButton, secondButton;

        BarBinding(View root, View firstButton, View secondButton) {
            // The badge, save and open views are looked up inside the toolbar root. The two action
            // buttons are passed in, already found elsewhere.
            super(root, root.findViewById(R.id.imgBadge), root.findViewById(R.id.menuSave), root.findViewById(R.id.menuOpen));
            this.firstButton = firstButton;
            this.secondButton = secondButton;
        }
    }

    /** The pulsing hint over the templates button. */
    public static final class RippleView extends View {
        public RippleView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void startRippleAnimation() {
            // Fades between full and 20% opacity, 800 ms each way, reversing without end.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.2f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            // The animator is not kept, so this class offers no way to stop it, and each call
            // starts another animator on the same alpha property.
            animator.start();
        }
    }

    private CustomizeBinding(View v) {
        root = v;
        // The apply and save buttons are found from the whole layout, not from inside the toolbar
        // view, so they need not sit inside the toolbar include.
        bottomBarBinding = toolbarLayout = new BarBinding(v.findViewById(R.id.app_bar_toolbar), v.findViewById(R.id.customize_apply_button), v.findViewById(R.id.customize_save_button));
        templateButton = v.findViewById(R.id.template_button);
        colorButton = v.findViewById(R.id.color_button);
        logoButton = v.findViewById(R.id.logo_button);
        pixelButton = v.findViewById(R.id.pixel_button);
        eyeButton = v.findViewById(R.id.eye_button);
        textButton = v.findViewById(R.id.text_button);
        templatePager = v.findViewById(R.id.template_pager);
        colorPager = v.findViewById(R.id.color_pager);
        logoPager = v.findViewById(R.id.logo_pager);
        pixelPager = v.findViewById(R.id.pixel_pager);
        eyePager = v.findViewById(R.id.eye_pager);
        templateTabs = v.findViewById(R.id.template_tabs);
        colorTabs = v.findViewById(R.id.color_tabs);
        editPanel = v.findViewById(R.id.edit_panel);
        templatePanel = v.findViewById(R.id.template_panel);
        colorPanel = v.findViewById(R.id.color_panel);
        logoPanel = v.findViewById(R.id.logo_panel);
        pixelPanel = v.findViewById(R.id.pixel_panel);
        eyePanel = v.findViewById(R.id.eye_panel);
        textPanel = v.findViewById(R.id.text_panel);
        // The preview is made of a frame container, a frame image, two code images (plain and
        // framed) and a text preview.
        previewFrame = v.findViewById(R.id.preview_frame_layout);
        frameImage = v.findViewById(R.id.frame_image);
        qrImage = v.findViewById(R.id.qr_image);
        framedQrImage = v.findViewById(R.id.framed_qr_image);
        textPreview = v.findViewById(R.id.text_preview);
        // Declared as RippleView, so the view with this id must be that class in the layout, or
        // this assignment throws ClassCastException.
        tipRipple = v.findViewById(R.id.tip_ripple);
        adContainer = v.findViewById(R.id.customize_ad_container);
        // tipHost must likewise be a FrameLayout in the layout, and adContainer a ViewGroup.
        tipHost = v.findViewById(R.id.tip_host);
    }

    public static CustomizeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root element take effect only
        // once the caller adds the view to a parent.
        return new CustomizeBinding(inflater.inflate(R.layout.activity_customize, null, false));
    }

    public View getRoot() {
        return root;
    }
}
