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

    /**
     * The code drawn at the rect's size, or null when the content cannot be encoded. Without a frame
     * the rect (ImagePickerViewModel.computeFrameRect) collapses to the area's bottom-right corner,
     * so the code takes the whole area.
     */
    public Drawable render(QrContent content, Template template, Rect rect) {
        // Framed templates use the rect's smaller side; otherwise right and bottom, e.g. rect
        // (300,300,300,300) from a 300×300 area gives 300.
        int size = template.hasFrame() ? Math.min(rect.width(), rect.height()) : Math.min(rect.right, rect.bottom);
        // At least 1 pixel, so an empty rect still asks for a valid size.
        Bitmap bitmap = new QrMatrix(application, content, template).render(Math.max(1, size));
        return bitmap == null ? null : new BitmapDrawable(application.getResources(), bitmap);
    }
}
