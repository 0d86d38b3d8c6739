package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

/** The cached templates DAO; built from the application it holds the template renderer. */
public final class HistoryDatabaseHelper {
    public Database_Impl database;
    public Object component;
    public Object gifTemplateRenderer;

    /** The template renderer holder of the customize view models. */
    public HistoryDatabaseHelper(android.app.Application application) {
        // Both fields hold the same renderer; database stays null in this form.
        component = gifTemplateRenderer = new gif.GifTemplateRenderer(application);
    }

    public HistoryDatabaseHelper(Database_Impl database) {
        this.database = database;
        // Kind 1 makes the adapter insert cached templates.
        component = new ScanHistoryInsertAdapter(database, 1);
    }
}
