/*
 * Packs many small unrelated jobs into one Runnable so that one class can be posted to handlers,
 * executors and UI threads; run() switches on kind, casts target and argument to the types that
 * branch expects and does the work inline. Several branches are thin bridges, such as uploading
 * queued reports and releasing a latch, finishing a scheduled job, or forwarding to an ad helper.
 * Others hold real logic: laying out a QR preview, building a scan result Intent, decoding a
 * picked image upright, and saving template rows. Branches 22 and 24 create a new TaskRunnable of
 * kind 23 or of the default kind and post it with runOnUiThread, so a save step and its dialog
 * update run as two separate tasks.
 */
package app.crashlytics.reporting;

import db.ScanResultSink;

import app.ui.listeners.PreviewBinder;

import app.scanner.ScanFragment;

import decoder.DecoderFactory;

import transport.ResultCallback;
import transport.ResultHolder;
import transport.ResultRegistry;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.journeyapps.barcodescanner.CaptureActivity;

import executor.ScanQueue;

import h4.DecodeCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import components.LazyProvider;

import dialogs.BackgroundPickerDialog;
import dialogs.LogoPickerDialog;

import threading.FutureTask;

import app.util.Delegate;

import storage.HistoryDatabaseHelper;
import dao.ScanHistoryUpdateAdapter;
import dao.LinearItemBinding;

import ui.viewmodel.MainViewModel;


import app.dispatch.ReflectionHelper;

import base.BaseActivity;

import components.ProviderList;

import inject.Provider;
import inject.ProviderHandler;

import threading.ThreadTask;

import com.google.zxing.ResultMetadataType;

import capture.CaptureResult;
import capture.CaptureHandler;

import priority.Priority;

import startup.DelayedAction;
import startup.MainHandlers;

import font.TypefaceHolder;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on {@code target} with {@code argument}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); any value not matched by a case, including 25, falls to
     * the logo-dialog branch at the end.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; each branch casts it to its own type, so a kind paired
     * with the wrong target fails with ClassCastException at run time.
     */
    public final Object target;

    /**
     * Extra input for the branch, such as a latch, a template, a bitmap, a Uri or a nested
     * Runnable; its expected type depends on kind as well.
     */
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order, so
     * callers such as branches 22 and 24 pass the dialog first and the kind second.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch ends with return, so exactly one branch runs per call and nothing falls
        // through.
        switch (this.kind) {
            case 0:
                ReportRateLimiter limiter = (ReportRateLimiter) this.target;
                try {
                    ResultHolder transport = limiter.transport;
                    // Copies the stored transport context with the highest priority so the upload
                    // below is sent with that priority instead of the context's own.
                    ResultCallback transportContext = ((ResultCallback) transport.context)
                            .withPriority(Priority.HIGHEST);
                    // Any Exception from the upload is swallowed, so a failed upload still reaches
                    // countDown below and a thread waiting on the latch is released.
                    ResultRegistry.getInstance().uploader.upload(transportContext, 1);
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.argument).countDown();

                return;
            case 1:
                // From API 28 an asynchronous main-thread handler is created through MainHandlers;
                // older versions fall back to a plain Handler on the main looper.
                Handler mainThreadHandler = Build.VERSION.SDK_INT >= 28 ? MainHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so nextInt returns 0 to 999 and the delay
                // below falls between 5000 and 5999 ms.
                int maxDelay = Math.max(1000, 1);
                mainThreadHandler.postDelayed(
                        new DelayedAction((Context) this.argument, 0), (new Random().nextInt(maxDelay)) + 5000);
                return;
            case 2:
                PreviewBinder binder = (PreviewBinder) this.target;
                Template template = (Template) this.argument;
                Rect frameRect = null;
                FrameLayout.LayoutParams layoutParams = null;
                // With a frame, the QR content is sized and placed inside the rectangle computed
                // from the frame view; without one, the frame is hidden and the content is centred
                // at previewSize.
                if (template.hasFrame()) {
                    frameRect = binder.renderer.computeFrameRect(((ImageView) binder.binding.frameView).getWidth(),
                            ((ImageView) binder.binding.frameView).getHeight(), template);
                    // Width and height come from the rectangle's edges, e.g. left 20, right 220,
                    // top 40, bottom 240 gives a 200 by 200 view; abs keeps them positive if the
                    // edges are swapped.
                    layoutParams = new FrameLayout.LayoutParams(Math.abs(frameRect.left - frameRect.right),
                            Math.abs(frameRect.top - frameRect.bottom));

                    // The container and frame view may sit at different offsets, so that gap is
                    // added to the rectangle's origin to put the content over the frame in
                    // container coordinates.
                    float xDiff = Math.abs(((LinearLayout) binder.binding.container).getX()
                            - ((ImageView) binder.binding.frameView).getX());
                    float yDiff = Math.abs(((LinearLayout) binder.binding.container).getY()
                            - ((ImageView) binder.binding.frameView).getY());

                    ((ImageView) binder.binding.contentView).setX(frameRect.left + xDiff);
                    ((ImageView) binder.binding.contentView).setY(frameRect.top + yDiff);
                    ((ImageView) binder.binding.contentView).setLayoutParams(layoutParams);

                    ((ImageView) binder.binding.frameView).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binder.binding.frameView).setVisibility(View.INVISIBLE);

                    ((ImageView) binder.binding.frameView).setImageResource(R.drawable.im_default_qr);

                    // Here the rectangle is measured from the content view itself, since the frame
                    // view is hidden and only shows the default image.
                    frameRect = binder.renderer.computeFrameRect(((ImageView) binder.binding.contentView).getWidth(),
                            ((ImageView) binder.binding.contentView).getHeight(), template);
                    // Resetting X and Y to 0 below clears any offset left from an earlier framed
                    // template, so the gravity centring takes effect.
                    layoutParams = new FrameLayout.LayoutParams(binder.previewSize, binder.previewSize);
                    layoutParams.gravity = 0x11;

                    ((ImageView) binder.binding.contentView).setLayoutParams(layoutParams);
                    ((ImageView) binder.binding.contentView).setX(0);
                    ((ImageView) binder.binding.contentView).setY(0);
                }

                // A GIF background is wrapped by createGifLayer around the rendered drawable; the
                // plain path uses the rendered drawable directly and checks it for null.
                if (template.getConfig().isGifBackground()) {
                    ((ImageView) binder.binding.contentView).setImageDrawable(binder.renderer.createGifLayer(template,
                            binder.renderer.gifRenderer.render(binder.qrContent, template, frameRect)));
                } else {
                    Drawable background = binder.renderer.gifRenderer.render(binder.qrContent, template, frameRect);
                    if (background != null) {
                        ((ImageView) binder.binding.contentView).setImageDrawable(background);
                    } else {
                        // A null render leaves the previous image in place and only shows the
                        // failure string to the user.
                        ReflectionHelper.showMessage(binder.context, binder.context.getString(R.string.create_qr_failed));
                    }
                }

                return;
            case 3:
                CaptureResult captured = (CaptureResult) this.argument;
                ScanFragment fragment = (ScanFragment) this.target;
                // The capture is saved only while the first option button of the QR view is not
                // selected.
                if (!((ImageView) ((QRCodeView) fragment.binding.qrCodeView).binding.optionButton1).isSelected()) {
                    fragment.saveBitmap(captured.getBitmap(), captured.result);
                }
                return;
            case 4:
                HistoryDatabaseHelper helper = (HistoryDatabaseHelper) this.target;
                ((ScanResultSink) helper.sink).register((BaseActivity) this.argument);

                return;
            case 5:
                // The capture handler is reached through the factory's owner field; its flag,
                // activity and closeAndFinish drive the rest of this branch.
                CaptureHandler captureHandler = (CaptureHandler) ((DecoderFactory) this.target).owner;
                boolean returnImagePath = captureHandler.returnImagePath;
                CaptureResult barcodeResult = (CaptureResult) this.argument;
                CaptureActivity activity = captureHandler.activity;

                String imagePath = null;
                // The image path is only produced when the handler asks for it; a failed write
                // logs a warning and leaves imagePath null, so no path extra is added.
                if (returnImagePath) {
                    Bitmap capturedBitmap = barcodeResult.getBitmap();
                    try {
                        // createTempFile adds a unique part between the prefix and suffix, so
                        // repeated scans do not overwrite each other in the cache directory.
                        File imageFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                        // JPEG at quality 100 keeps the scanned image as close as JPEG allows to
                        // the captured bitmap.
                        capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        imagePath = imageFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("h", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                // The Intent is built with the scan action and SCAN_RESULT extra names, which lets
                // a caller read it the same way as other scanner results.
                Intent resultIntent = new Intent("com.google.zxing.client.android.SCAN");
                resultIntent.addFlags(524288);
                resultIntent.putExtra("SCAN_RESULT", barcodeResult.result.text);
                DecodeCallback scanResult = barcodeResult.result;
                resultIntent.putExtra("SCAN_RESULT_FORMAT", scanResult.format.toString());
                byte[] rawBytes = scanResult.rawBytes;
                // Raw bytes are attached only when present and non-empty, so a result with a
                // zero-length array carries no SCAN_RESULT_BYTES extra.
                if (rawBytes != null && (rawBytes.length > 0)) {
                    resultIntent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }

                Map metadata = scanResult.metadata;
                // Each metadata entry is optional; a missing key, or a null metadata map, just
                // skips that extra.
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        resultIntent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                                metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }

                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        resultIntent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }

                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        resultIntent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }

                    // Each byte segment gets its own numbered extra, e.g. two segments give
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable byteSegments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        Iterator segments = byteSegments.iterator();
                        int segmentIndex = 0;
                        // The do loop with a break on hasNext behaves as a plain while loop,
                        // ending after the last segment or at once when there are none.
                        do {
                            if (!segments.hasNext()) {
                                break;
                            }

                            byte[] segment = (byte[]) segments.next();
                            resultIntent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        } while (true);
                    }
                }

                if (imagePath != null) {
                    resultIntent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }

                // The result is set on the activity before closeAndFinish, so it is in place when
                // the activity finishes.
                activity.setResult(-1, resultIntent);
                captureHandler.closeAndFinish();
                return;
            case 6:
                ((TypefaceHolder) this.target)
                        .setTypeface((Typeface) this.argument);
                return;
            case 7:
                // Passing false to jobFinished tells the JobScheduler the work is done and should
                // not be rescheduled.
                int serviceFlag = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;

            // Cases 8 to 14 do no work of their own; each casts target and argument and forwards
            // them to a static helper on the named class.
            case 8:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 9:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.argument);
                return;
            case 10:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.argument);
                return;
            case 11:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                return;
            case 12:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target,
                        (AppLovinNativeAdImpl) this.argument);
                return;
            case 13:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.argument);
                return;
            case 14:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 15:
                // The nested task runs first and scheduleNext is called in finally, so the queue
                // moves on to its next task even when this one throws.
                ScanQueue queue = (ScanQueue) this.target;
                Runnable task = (Runnable) this.argument;
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }

                return;
            case 16:
                // Decodes the picked image and turns it upright before posting it.
                Uri imageUri = (Uri) this.argument;
                // The model's Application context is used so that opening the stream does not
                // depend on any activity.
                MainViewModel mainViewModel = (MainViewModel) this.target;
                Application application = mainViewModel.getApplication();
                InputStream imageStream = null;
                Bitmap decoded = null;
                Bitmap pickedImage = null;
                try {
                    imageStream = application.getContentResolver().openInputStream(imageUri);
                    if (imageStream != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds is false, so decodeStream returns full pixel data
                        // rather than only the image size.
                        options.inJustDecodeBounds = false;

                        decoded = BitmapFactory.decodeStream(imageStream, null, options);
                        // A rotation of 0, or a failed decode, keeps the decoded bitmap as is;
                        // otherwise e.g. 90 builds a rotated copy with filtering on.
                        int rotation = ReflectionHelper.getRotation(application, imageUri);
                        if (rotation != 0 && decoded != null) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);

                            pickedImage = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                                    matrix, true);
                        } else {
                            pickedImage = decoded;
                        }
                    }
                } catch (FileNotFoundException e) {
                    // When the Uri cannot be opened, pickedImage takes whatever was decoded so
                    // far, which is null if nothing was, and that value is still posted below.
                    e.printStackTrace();
                    pickedImage = decoded;
                } finally {
                    // The stream is closed in finally so it is released on both the success and
                    // the not-found path; a close failure is only printed.
                    if (imageStream != null) {
                        try {
                            imageStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The bitmap is posted even when null, e.g. when openInputStream returned null, so
                // observers must handle a missing image.
                mainViewModel.openAbout.f(pickedImage);
                return;
            case 17:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                Provider provider = (Provider) this.argument;
                // The provider can be set only once: a second call finds delegate already replaced
                // and throws IllegalStateException.
                if (lazyProvider.delegate == LazyProvider.NOT_PROVIDED) {
                    ProviderHandler handler;
                    // The handler is swapped out and the delegate set under the lock, and the
                    // handler is called after the lock is released, so its callback runs without
                    // holding it.
                    synchronized (lazyProvider) {
                        handler = lazyProvider.handler;
                        lazyProvider.handler = null;
                        lazyProvider.delegate = provider;
                    }

                    handler.onProvided(provider);
                } else {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                return;
            case 18:
                ProviderList providerList = (ProviderList) this.target;
                Provider pendingProvider = (Provider) this.argument;
                synchronized (providerList) {
                    // While values is still null, providers are queued in pending; after that each
                    // provider's get() result is added straight to values, all under the list's
                    // lock.
                    if (providerList.values == null) {
                        providerList.pending.add(pendingProvider);
                        return;
                    }
                    providerList.values.add(pendingProvider.get());
                }

                return;
            case 19:
                ThreadTask threadTask = (ThreadTask) this.target;
                // Priority and an optional StrictMode policy are applied to the current thread
                // before the nested Runnable runs on it.
                android.os.Process.setThreadPriority(threadTask.priority);
                StrictMode.ThreadPolicy policy = threadTask.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable) this.argument).run();
                return;
            case 0x14:
                // The callable's value completes the future; any Exception it throws is passed to
                // fail instead, so the future is settled either way.
                Callable callable = (Callable) this.target;
                FutureTask future = (FutureTask) ((Delegate) this.argument).target;
                try {
                    future.complete(callable.call());
                } catch (Exception e) {
                    future.fail(e);
                }

                return;
            case 21:
                favourite.SavedTemplatesViewModel historyViewModel = (favourite.SavedTemplatesViewModel) this.target;
                ArrayList<SavedTemplateItem> items = (ArrayList<SavedTemplateItem>) this.argument;
                // Each item gets its own transaction; endTransaction in finally without
                // setTransactionSuccessful leaves that item's insert uncommitted if it throws, and
                // earlier items stay saved.
                for (SavedTemplateItem item : items) {
                    LinearItemBinding dao = (LinearItemBinding) historyViewModel.repository.target;
                    Database database = (Database_Impl) dao.database;
                    // The check comes before beginTransaction, so a blocking transaction is not
                    // started on a thread that is inside a suspending one.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        ((ScanHistoryUpdateAdapter) dao.insertionAdapter).insert(item);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }

                // The number of items is posted as a long, e.g. 3 for three items and 0 for an
                // empty list.
                historyViewModel.errors.postValue((long) items.size());

                return;
            case 22:
                BackgroundPickerDialog backgroundDialog = (BackgroundPickerDialog) this.target;
                CustomizeActivity backgroundActivity = backgroundDialog.activity;
                // The bitmap is saved under the name custom_bg and the returned path becomes the
                // new background's image.
                String backgroundPath = backgroundActivity.viewModel.saveBitmap(
                        (Bitmap) this.argument, "custom_bg");

                BackgroundItem backgroundItem = new BackgroundItem();
                backgroundItem.setType(-1);
                backgroundItem.setImage(backgroundPath);

                // The dialog update is posted as kind 23 through runOnUiThread, so the view
                // changes run on the UI thread.
                backgroundActivity.runOnUiThread(new TaskRunnable(backgroundDialog, 23, backgroundItem));
                return;
            case 23:
                BackgroundPickerDialog finishedBackgroundDialog = (BackgroundPickerDialog) this.target;
                // The loading indicator is hidden before the dialog closes, then the new
                // background is applied to the activity with false as its second argument.
                finishedBackgroundDialog.setLoadingVisible(false);

                finishedBackgroundDialog.dismiss();

                int backgroundFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                (finishedBackgroundDialog.activity).setBackground((BackgroundItem) this.argument, false);
                return;
            case 24:
                LogoPickerDialog logoDialog = (LogoPickerDialog) this.target;
                CustomizeActivity logoActivity = logoDialog.activity;
                // The bitmap is saved under custom_logo, and the new logo item is set to form -1,
                // type 1, padding on with padding type 0.
                String logoPath = logoActivity.viewModel.saveBitmap(
                        (Bitmap) this.argument, "custom_logo");

                LogoItem logoItem = new LogoItem();
                logoItem.setLogoForm(-1);
                logoItem.setType(1);
                logoItem.setApplyPadding(true);
                logoItem.setPaddingType(0);
                logoItem.setImage(logoPath);

                // Kind 25 has no case of its own, so the posted runnable falls to the default
                // branch, which finishes the logo dialog.
                logoActivity.runOnUiThread(new TaskRunnable(logoDialog, 25, logoItem));
                return;
            default:
                // Mirrors case 23 for the logo dialog: loading hidden, dialog dismissed, then the
                // logo applied to the activity with false.
                LogoPickerDialog finishedLogoDialog = (LogoPickerDialog) this.target;
                finishedLogoDialog.setLoadingVisible(false);

                finishedLogoDialog.dismiss();

                int logoFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                (finishedLogoDialog.activity).setLogo((LogoItem) this.argument, false);
                return;
        }
    }
}
