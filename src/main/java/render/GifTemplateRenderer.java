package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import java.io.IOException;

import javax.crypto.CipherInputStream;

import pl.droidsonroids.gif.c_2;
import qr.QrMatrix;

/** Draws templates: the QR image and GIF backgrounds (android-gif-drawable); frame images are hidden data. */
public class GifTemplateRenderer {
    public final Context context;

    public GifTemplateRenderer(Context context) {
        this.context = context;
    }

    public static Bitmap renderGif(QrMatrix matrix, int width, int height) {
        // Uses the shorter side so the square code fits; 300 by 200 gives a 200 pixel image.
        return matrix.render(Math.min(width, height));
    }

    public Bitmap render(Template template, QrMatrix matrix, int size) {
        // The template argument is not read; the matrix already carries its template.
        return matrix.render(size);
    }

    /** The template's animated background, or null when it has none or it cannot be read. */
    public c_2 createGifDrawable(Template template) {
        // Only animated backgrounds become a drawable; a static background gives null.
        if (!template.getConfig().isGifBackground()) {
            return null;
        }
        try {
            // Read from the app's assets by the background's full path; a read failure also gives
            // null.
            return new c_2(context.getAssets(), template.getConfig().getBackground().getBackgroundFullPath());
        } catch (IOException e) {
            return null;
        }
    }

    public Drawable render(Template template) {
        return createGifDrawable(template);
    }

    /** A frame image is encrypted with the template key, which is not here (see QRGenLib): no stream. */
    public CipherInputStream openEncryptedStream(String path) {
        return null;
    }
}
