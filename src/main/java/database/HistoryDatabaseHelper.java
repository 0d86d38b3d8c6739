package database;

import android.app.Application;

/** Holder of the template renderer (ImagePickerViewModel). */
public final class HistoryDatabaseHelper {
    public final Object renderer;

    public HistoryDatabaseHelper(Application application) {
        renderer = new gif.GifTemplateRenderer(application);
    }
}
