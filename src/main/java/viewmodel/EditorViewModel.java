/*
 * Has two jobs. saveTemplateBitmap compresses a bitmap to WEBP and inserts it as a CacheTemplate
 * inside one database transaction. createBackgroundDrawable stacks the template bitmap over the
 * object that createGifDrawable returns, but only when the template's config asks for a GIF
 * background. The helpers are built once in the constructor: cacheHelper's target serves saving
 * and cacheStore's component serves rendering.
 */
package viewmodel;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

import render.GifTemplateRenderer;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CacheTemplate;

import dao.HistoryDatabaseHelper;
import dao.ScanHistoryInsertAdapter;

import repository.CreateHistoryRepository;

import pl.droidsonroids.gif.c_2;

import java.io.ByteArrayOutputStream;

public class EditorViewModel extends AndroidViewModel {
    /**
     * Its target is read as a HistoryDatabaseHelper for the insert in saveTemplateBitmap.
     */
    public final Delegate cacheHelper;
    public final CreateHistoryRepository listHelper;
    /**
     * Its component is read as a GifTemplateRenderer in createBackgroundDrawable.
     */
    public final HistoryDatabaseHelper cacheStore;
    public final Delegate hashHelper;
    public final z_2 resultData = new z_2();
    public final CreateHistoryRepository templateHelper;

    public EditorViewModel(Application application) {
        super(application);
        this.templateHelper = new CreateHistoryRepository(application, 7);
        this.listHelper = new CreateHistoryRepository(application, 4);
        this.cacheStore = new HistoryDatabaseHelper(application);
        this.hashHelper = new Delegate();
        this.cacheHelper = new Delegate(application, 11);
    }

    public final void saveTemplateBitmap(int templateId, Bitmap bitmap) {
        // A null bitmap writes nothing.
        if (bitmap != null) {
            Delegate delegate = this.cacheHelper;
            byte[] bytes;
            // Locking on this view model lets only one compression run at a time; the insert below
            // runs outside the lock.
            synchronized (this) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);
                bytes = byteArrayOutputStream.toByteArray();
            }
            CacheTemplate cacheTemplate = new CacheTemplate(templateId, bytes);
            HistoryDatabaseHelper historyDatabaseHelper = (HistoryDatabaseHelper) delegate.target;
            Database database = (Database_Impl) historyDatabaseHelper.database;
            database.assertNotMainThread();
            // endTransaction commits only if setTransactionSuccessful was reached, so an insert
            // that throws leaves no row.
            database.beginTransaction();
            try {
                ((ScanHistoryInsertAdapter) historyDatabaseHelper.component).insert(cacheTemplate);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    public final LayerDrawable createBackgroundDrawable(Template template) {
        GifTemplateRenderer gifTemplateRenderer = (GifTemplateRenderer) this.cacheStore.component;
        // Returns null for a non-GIF background, so callers must check the result.
        if (!template.getConfig().isGifBackground()) {
            return null;
        }
        c_2 gifDrawable = gifTemplateRenderer.createGifDrawable(template);
        Resources resources = gifTemplateRenderer.context.getResources();
        Bitmap bitmap = template.getBitmap();
        // LayerDrawable draws layers in array order, so the bitmap is drawn over the first layer;
        // BitmapDrawable takes the renderer's resources for density.
        Drawable[] drawables = {gifDrawable, new BitmapDrawable(resources, bitmap)};
        return new LayerDrawable(drawables);
    }
}
