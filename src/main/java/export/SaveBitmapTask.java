/*
 * Writes one bitmap to a file on a background thread and reports the outcome on the main thread
 * through the listener's activity. On success it hides the progress dialog, registers the file
 * with the media scanner, and passes an intent for the result screen carrying the file's absolute
 * path to the view model. On failure it hides the dialog and prints a stack trace. A null or empty
 * path skips the write and is treated as a failure.
 */
package export;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureResultActivity;

import media.ScanCompletedListener;

import ui.create.listeners.PictureListener;

import ui.viewmodel.MainViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapTask extends AsyncTask<Bitmap, Void, File> {

    public final String path;
    public final Bitmap.CompressFormat format;
    public final PictureListener callback;

    public SaveBitmapTask(String path, Bitmap.CompressFormat format, PictureListener listener) {
        super();
        this.path = path;
        callback = listener;
        this.format = format;
    }

    @Override
    public final File doInBackground(Bitmap... bitmaps) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches write.
        if (!TextUtils.isEmpty(path)) {
            return write(path,bitmaps[0],format);
        }
        return null;
    }


    @Override
    public final void onPostExecute(File result) {
        super.onPostExecute(result);
        // Without a listener the outcome is ignored, including failures.
        if(callback != null) {
            AddToPictureActivity activity = callback.activity;
            if(result != null) {
                if(activity.progressDialog != null) activity.progressDialog.hide();
                // Scanning the file lets it appear through the media store once writing has
                // finished.
                MediaScannerConnection.scanFile(activity,
                        new String[]{result.getAbsolutePath()},
                        null, new ScanCompletedListener());
                MainViewModel viewModel = activity.pictureViewModel;
                String absolutePath = result.getAbsolutePath();
                Intent intent = new Intent(viewModel.getAppContext(), AddToPictureResultActivity.class);
                // The result screen reads the saved file's location from the "path" extra.
                intent.putExtra("path", absolutePath);
                viewModel.openSettings.g(intent);
            } else {
                Throwable err = new IllegalStateException("Unable to save image");
                if(activity.progressDialog != null) activity.progressDialog.hide();
                err.printStackTrace();
            }
        }
    }

    /**
     * Deletes any existing file first, then compresses at quality 100, which PNG ignores because
     * it is lossless. It returns the file only if compress, flush and close all finish without an
     * exception, and null otherwise.
     */
    private File write(String filePath, Bitmap bitmap, Bitmap.CompressFormat format) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        File saved = null;

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(format, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            saved = file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saved = null;
        } catch (IOException e) {
            e.printStackTrace();
            saved = null;
        }

        return saved;
    }


}
