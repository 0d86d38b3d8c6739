package database;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import qr.QrMatrix;

/** Holder of the template renderer (ImagePickerViewModel); draws a content with a template for previews. */
public final class HistoryDatabaseHelper {
    public final Application application;
    public final Object renderer;

    public HistoryDatabaseHelper(Application application) {
        this.application = application;
        renderer = new gif.GifTemplateRenderer(application);
    }

    /** The code drawn at the rect's size, or null when the content cannot be encoded. */
    public Drawable render(QrContent content, Template template, Rect rect) {
        Bitmap bitmap = new QrMatrix(application, content, template).render(Math.max(1, Math.min(rect.width(), rect.height())));
        return bitmap == null ? null : new BitmapDrawable(application.getResources(), bitmap);
    }
}
