package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.z_2;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;

import dao.HistoryDatabaseHelper;

import storage.CreateHistoryRepository;

import java.util.ArrayList;

/**
 * ViewModel for the history of created QR codes and barcodes.
 */
public class CreateHistoryViewModel extends AndroidViewModel {

    /**
     * Used by the bulk delete task, which removes items one by one through this repository.
     */
    public final CreateHistoryRepository createRepository;

    public final CreateHistoryRepository templateRepository;

    public final HistoryDatabaseHelper historyDatabaseHelper;

    public final MutableLiveData<ArrayList<CreateHistoryItem>> createHistoryItems = new MutableLiveData<>();

    public final MutableLiveData<Long> createHistoryCount = new MutableLiveData<>();

    // MutableLiveData for storing and observing the deletion count of created QR codes and barcodes
    public final MutableLiveData<Long> deletedCreateCount = new MutableLiveData<>();

    public final z_2 saveResult = new z_2();

    public final MutableLiveData<Object> shareResult = new MutableLiveData<>();

    public final MutableLiveData<Object> templateResult = new MutableLiveData<>();

    /**
     * Constructor for initializing the ViewModel with the application context.
     *
     * @param application The application instance.
     */
    public CreateHistoryViewModel(Application application) {
        super(application);
        // The two repositories differ only in the integer passed here; each is a separate instance
        // over the same application.
        createRepository = new CreateHistoryRepository(application, 9);
        templateRepository = new CreateHistoryRepository(application, 7);
        historyDatabaseHelper = new HistoryDatabaseHelper(application);
    }

    /**
     * Decodes the QR code image data from the provided {@link CreateHistoryItem}.
     *
     * @param item The CreateHistoryItem containing the QR code image data.
     * @return The QR code image as a Bitmap, or null if the image is invalid.
     */
    public static Bitmap decodeQrImage(CreateHistoryItem item) {
        // A null or zero-length image yields null without calling the decoder, so callers must
        // handle null either way.
        if (item.getQrImage() == null || item.getQrImage().length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(item.getQrImage(), 0, item.getQrImage().length);
    }

    /**
     * Checks if the provided {@link CreateHistoryItem} contains a valid text item in its template.
     *
     * @param item The CreateHistoryItem to check.
     * @return True if the item contains a valid text item; false otherwise.
     */
    public static boolean hasTextItem(CreateHistoryItem item) {
        Template template = item.getTemplate();
        // Short-circuit order matters: the template is checked for null before its config is read,
        // and the text item before its text; the config itself is assumed non-null.
        return template != null &&
                template.getConfig().getTextItem() != null &&
                !TextUtils.isEmpty(template.getConfig().getTextItem().getText());
    }

}
