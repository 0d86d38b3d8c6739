/*
 * Full-screen dialog for cropping an image from a Uri to a square, with subclasses receiving the
 * result in onCropped. The constructor inflates the layout, binds its four views, configures the
 * crop view and submits a task that loads the image. The Done button's ViewClickListener submits a
 * second load task whose callback wraps this dialog, and the cancel icon goes to a
 * ClickDispatcher. setLoadingVisible shows or hides the overlay container.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callbacks.SetAdapter;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.button.MaterialButton;
import com.isseiaoki.simplecropview.CropImageView;

import cropping.CropShape;

import imageloading.CropLoadTask;

import java.util.Objects;

import app.shared.AppSettings;

import views.ViewFinder;

public abstract class CropDialog extends Dialog {
    public final H1_2 binding;

    public abstract void onCropped(Bitmap bitmap);

    public CropDialog(Context context, Uri uri) {
        // The theme comes from the saved setting: theme_light in any letter case gives the light
        // dialog style, and every other value gives the dark one.
        super(context, "theme_light".equalsIgnoreCase(AppSettings.getInstance(context).getTheme()) ? R.style.AppDialog_Light : R.style.AppDialog_Dark);
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_crop, null, false);
        // i2 always holds the id of the view being looked up, so the exception below names the
        // first missing one. For example, if loadingContainer is absent, i2 equals
        // R.id.loadingContainer when the throw runs.
        int i2 = R.id.buttonDone;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildById(R.id.buttonDone, viewInflate);
        if (materialButton != null) {
            i2 = R.id.cropImageView;
            CropImageView cropImageView = (CropImageView) ViewFinder.findChildById(R.id.cropImageView, viewInflate);
            if (cropImageView != null) {
                i2 = R.id.loadingContainer;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildById(R.id.loadingContainer, viewInflate);
                if (frameLayout != null) {
                    i2 = R.id.viewCancel;
                    ImageView imageView = (ImageView) ViewFinder.findChildById(R.id.viewCancel, viewInflate);
                    if (imageView != null) {
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        this.binding = new H1_2(linearLayout, materialButton, cropImageView, frameLayout, imageView);
                        setContentView(linearLayout);
                        // Not cancelable, so back presses and outside touches do not close it.
                        setCancelable(false);
                        setLoadingVisible(false);
                        cropImageView.setCompressFormat(Bitmap.CompressFormat.WEBP);
                        cropImageView.setCompressQuality(100);
                        cropImageView.setCropMode(CropShape.SQUARE);
                        cropImageView.setHandleShadowEnabled(false);
                        SetAdapter loadCallback = new SetAdapter(3);
                        cropImageView.setInitialFrameScale(0.0f);
                        CropLoadTask task = new CropLoadTask(cropImageView, uri, loadCallback, 2);
                        cropImageView.L.submit(task);
                        imageView.setOnClickListener(new ClickDispatcher(1, this));
                        materialButton.setOnClickListener(new ViewClickListener(this, 0, uri));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so a hidden overlay also takes no layout space.
     */
    public final void setLoadingVisible(boolean visible) {
        ((FrameLayout) this.binding.c).setVisibility(visible ? 0 : 8);
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        // getWindow can return null; this fails at once with a NullPointerException.
        Objects.requireNonNull(window);
        // -1 is MATCH_PARENT for both width and height, making the dialog fill the screen.
        window.setLayout(-1, -1);
    }
}
