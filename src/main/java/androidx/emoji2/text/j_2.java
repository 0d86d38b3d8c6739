/*
 * Runs one of three jobs, chosen by kind, and a, b and c change type with the job. Kind 16 posts a
 * copy of list b to the history view model's live data. Kind 18 inserts template data b and image
 * bytes c as a saved template inside a single database transaction. Any other kind renders content
 * b with template c, writes the image into the app's pictures folder and reports the outcome
 * through the picker view model's saveEvents.
 */
package androidx.emoji2.text;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Pair;

import ads.AdViewModel;

import app.qr.render.QrStyleMapper;
import app.shared.AppSettings;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;

import dao.ScanHistoryInsertAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import ui.viewmodel.ImagePickerViewModel;

/**
 * The app's merged runnable R8 placed here: kind 16 shows the batch scan list, 17 renders a
 * customized code and writes it as the chosen image format, 18 saves a design as a template.
 */
public final class j_2 implements Runnable {
    public final Object a, b, c;
    public final int kind;

    public j_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((ScanHistoryViewModel) a).scanHistoryItems.postValue(new ArrayList((ArrayList) b));
        } else if (kind == 18) {
            SavedTemplateItem item = new SavedTemplateItem();
            item.setTemplateData((String) b);
            item.setQrImage((byte[]) c);
            Database database = Database.getInstance(((AdViewModel) a).getApplication());
            database.beginTransaction();
            try {
                ((ScanHistoryInsertAdapter) database.linearItemBinding().insertionAdapter).insert(item);
                database.setTransactionSuccessful();
            } finally {
                // endTransaction runs even if the insert throws, and because
                // setTransactionSuccessful was then never reached, the insert is rolled back.
                database.endTransaction();
            }
        } else {
            save();
        }
    }

    private void save() {
        ImagePickerViewModel vm = (ImagePickerViewModel) a;
        Application app = vm.getApplication();
        // The format setting defaults to png. Only jpeg and webp choose other encoders, so any
        // other value is encoded as PNG but still used as the file extension.
        String format = ((SharedPreferences) AppSettings.getInstance(app).payload).getString("qr_image_format", "png");
        Bitmap bitmap = vm.dataSource.createQrMatrix((QrContent) b, (Template) c).render(new QrStyleMapper(app).getOutputImageSize());
        // When no bitmap is produced, null is reported and nothing is written.
        if (bitmap == null) {
            vm.saveEvents.f(null);
            return;
        }
        Bitmap.CompressFormat compressFormat = "jpeg".equals(format) ? Bitmap.CompressFormat.JPEG
                : "webp".equals(format) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, out);
        byte[] bytes = out.toByteArray();
        // The file name is QR_ plus the current milliseconds plus the format string, for example
        // QR_<millis>.png.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QR_" + System.currentTimeMillis() + "." + format);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        } catch (Exception e) {
            vm.saveEvents.f(null);
            return;
        }
        vm.saveEvents.f(new Pair<>(file.getAbsolutePath(), bytes));
    }
}
