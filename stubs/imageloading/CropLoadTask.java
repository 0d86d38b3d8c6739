// Replacement for SimpleCropView's load/crop task (library not served): kind 2 loads the image into the view, kind 1 crops it.
package imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;

public final class CropLoadTask implements Runnable {
    public final CropImageView view;
    public final Uri uri;
    public final Object callback;
    public final int kind;

    public CropLoadTask(CropImageView view, Uri uri, Object callback, int kind) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        // A null bitmap ends the task with no callback at all, whereas SimpleCropView reports such
        // failures through onError.
        if (kind == 2) {
            Bitmap bitmap = CropImageView.b(view, uri);
            if (bitmap != null) {
                main.post(() -> CropImageView.c(view, new BitmapDrawable(view.getResources(), bitmap)));
            }
        } else {
            Bitmap cropped = CropImageView.a(view);
            if (cropped != null && callback instanceof CropCallback) {
                main.post(() -> ((CropCallback) callback).onSuccess(cropped));
            }
        }
    }
}
