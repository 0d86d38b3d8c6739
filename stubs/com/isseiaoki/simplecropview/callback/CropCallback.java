// Replacement for SimpleCropView's crop callback (library not served): receives the cropped bitmap.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * There is no onError here, unlike SimpleCropView's callback.
 */
public interface CropCallback {
    void onSuccess(Bitmap cropped);
}
