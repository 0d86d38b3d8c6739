// Small working replacement for SimpleCropView's CropImageView (library not served): shows the image, crops its centred square frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cropping.CropShape;

public class CropImageView extends ImageView {
    public final ExecutorService L = Executors.newSingleThreadExecutor();
    public int y, z;
    public final java.util.concurrent.atomic.AtomicBoolean J = new java.util.concurrent.atomic.AtomicBoolean(), K = new java.util.concurrent.atomic.AtomicBoolean();
    public final android.os.Handler u = new android.os.Handler(android.os.Looper.getMainLooper());
    public Uri v;
    public boolean C;
    public float d;
    public int x;
    private Bitmap source;
    private float frameScale = 1f;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Ignored, like the three setters below; SimpleCropView uses them for output and frame.
     */
    public void setCompressFormat(Bitmap.CompressFormat format) {
    }

    public void setCompressQuality(int quality) {
    }

    public void setCropMode(CropShape shape) {
    }

    public void setHandleShadowEnabled(boolean enabled) {
    }

    public void setInitialFrameScale(float scale) {
        frameScale = scale > 0 ? scale : 1f;
    }

    /** The centred square frame of the shown image, or null before an image is shown. */
    public static Bitmap a(CropImageView view) {
        Bitmap src = view.source;
        if (src == null) {
            return null;
        }
        // Always the centred frame, not one the user moved as in SimpleCropView: a 400x300 image
        // at scale 1 gives side 300 at x 50, y 0.
        int side = Math.max(1, (int) (Math.min(src.getWidth(), src.getHeight()) * view.frameScale));
        return Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
    }

    /** Decodes the image at uri, or null when it cannot be read. */
    public static Bitmap b(CropImageView view, Uri uri) {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static void c(CropImageView view, Drawable drawable) {
        view.source = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        view.setImageDrawable(drawable);
    }
}
