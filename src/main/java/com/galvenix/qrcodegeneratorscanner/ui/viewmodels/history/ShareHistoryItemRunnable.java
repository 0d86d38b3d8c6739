/*
 * Carries out one action on a created history item for a CreateHistoryViewModel, with the action
 * chosen by the kind fixed at construction. Kind 0 builds a share Intent and passes it to the view
 * model's saveResult through f. When the template config has a GIF background and the cached file
 * exists, that Intent is a GIF chooser from the template's cached file. Otherwise it is an image
 * intent from ShareUtils, built on the decoded QR bitmap. The three fields are final and are only
 * read inside run.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;
import androidx.lifecycle.z_2;

import share.ShareUtils;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;

import java.io.File;

public final class ShareHistoryItemRunnable implements Runnable {
    public final int kind;
    public final CreateHistoryViewModel viewModel;
    public final CreateHistoryItem historyItem;

    public ShareHistoryItemRunnable(CreateHistoryViewModel viewModel, CreateHistoryItem createHistoryItem, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.historyItem = createHistoryItem;
    }

    // Kind 0 shares the item's QR code; any other kind hands the item to the repository.
    @Override
    public final void run() {
        CreateHistoryViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    CreateHistoryItem item = historyItem;
                    // A null item makes kind 0 do nothing.
                    if (item != null) {
                        Template template = item.getTemplate();
                        z_2 saveResult = viewModel.saveResult;
                        // A null template, or a config without a GIF background, skips straight to
                        // the bitmap share below.
                        if (template != null && item.getTemplate().getConfig().isGifBackground()) {
                            File file;
                            Application application = viewModel.getApplication();
                            String storedGifQRPath = item.getTemplate().getStoredGifQRCodeCachePath();
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            file = new File(storedGifQRPath);
                            Intent chooserIntent;
                            // If the cached GIF is gone, chooserIntent stays null and control
                            // falls through to the bitmap share instead of sharing nothing.
                            if (file.exists()) {
                                // FileProvider needs a provider registered with the package name
                                // as its authority and paths that include this file; otherwise
                                // getUriForFile throws IllegalArgumentException.
                                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(application, application.getPackageName(), file));
                                shareIntent.setType("image/gif");
                                // Without this flag the receiving app could not open the content
                                // URI.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                chooserIntent = Intent.createChooser(shareIntent, application.getString(R.string.lbl_share_with));
                            } else {
                                chooserIntent = null;
                            }
                            if (chooserIntent != null) {
                                saveResult.f(chooserIntent);
                                // Returning here keeps the bitmap share from posting a second
                                // intent.
                                return;
                            }
                        }
                        Bitmap qrImage = CreateHistoryViewModel.decodeQrImage(item);
                        Application application = viewModel.getApplication();
                        Intent shareIntent2 = ShareUtils.createImageShareIntent(application, qrImage);
                        // When ShareUtils returns null, nothing is posted.
                        if (shareIntent2 != null) {
                            saveResult.f(shareIntent2);
                        }
                    }
                    return;
                }
            default:
                // Every kind other than 0 deletes the item through the repository.
                viewModel.createRepository.delete(historyItem);
                return;
        }
    }
}
