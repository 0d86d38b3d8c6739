/*
 * Routes results from the customize screen back into CustomizeActivity, with the mode given at
 * construction choosing what each callback does. onApplyWindowInsets pushes the toolbar below the
 * top inset. e receives objects carrying a result code and an Intent and, by mode, opens a logo,
 * foreground or background image dialog, re-clicks the template button or resumes the adapters. p
 * receives values of several types and, by mode, launches pickers, registers a written file and
 * hands its bytes to a background task, posts a result Intent, swaps the preview or updates the
 * progress indicator. Every branch reads and writes the activity's fields directly, so the
 * activity's binding, launchers and view models must already be set up when a callback fires.
 */
package ui.create.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.lifecycle.A_2;

import app.dispatch.ReflectionHelper;

import com.applovin.impl.Q_2;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ResultItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import insets.InsetsListener;
import insets.WindowInsetsData;
import insets.WindowInsetsImpl;

import media.ScanCompletedListener;

public final class CustomizeCallback implements A_2, b_2, InsetsListener {
    /**
     * Fixed at construction; e and p both switch on it, and a value matching no case falls to each
     * method's default branch, which opens a background image dialog in e and updates progress in
     * p.
     */
    public final int mode;
    /**
     * Every view, launcher and model access goes through this one activity reference.
     */
    public final CustomizeActivity activity;

    public CustomizeCallback(CustomizeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only the top of getInsets(7) is used; the left, right and bottom margins are forced to zero,
     * replacing whatever margins the toolbar had.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData windowInsets) {
        CustomizeActivity activity1 = activity;
        WindowInsetsData windowInsets1 = windowInsets;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((MaterialToolbar) activity1.binding.toolbarLayout.root).getLayoutParams();
        WindowInsetsImpl impl = windowInsets1.impl;
        // The top inset is stored in the activity's requestCode field and, as the value of that
        // assignment, becomes the top margin; a 24-pixel inset moves the toolbar 24 pixels down
        // and sets requestCode to 24.
        layoutParams.setMargins(0, activity1.requestCode = impl.getInsets(7).top, 0, 0);
        ((MaterialToolbar) activity1.binding.toolbarLayout.root).setLayoutParams(layoutParams);
        impl.consume();
        return windowInsets1;
    }

    /**
     * Field a of the result is compared with RESULT_OK and field b supplies the Intent; in modes
     * 1, 2 and the default nothing happens unless a is RESULT_OK, b is non-null and b carries a
     * data Uri.
     */
    @Override
    public void e(Object result) {
        CustomizeActivity activity1 = activity;
        a_2 result1 = (a_2) result;
        switch (mode) {
            // Mode 1 hands the picked Uri to a LogoImageDialog, passing the activity for both of
            // its first two parameters; mode 2 and the default repeat the same checks with the
            // foreground and background dialogs.
            case 1:
                {
                    int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                    // Check the result code and the returned data.
                    if (result1.a != Activity.RESULT_OK || result1.b == null) {
                        return;
                    }

                    Uri imageUri = result1.b.getData();
                    if (imageUri == null) {
                        return;
                    }

                    LogoImageDialog crop = new LogoImageDialog(activity1, activity1, imageUri);

                    crop.show();
                }
                break;
                case 2:
                    {
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        // Check the result code and the returned data.
                        if (result1.a != Activity.RESULT_OK || result1.b == null) {
                            return;
                        }

                        Uri imageUri = result1.b.getData();
                        if (imageUri == null) {
                            return;
                        }

                        ForegroundImageDialog crop = new ForegroundImageDialog(activity1, activity1, imageUri);

                        crop.show();
                    }
                    break;
                case 11:
                    {
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        // Mode 11 checks only the result code and ignores any returned data; on
                        // RESULT_OK the template button's own click handling runs as if it had
                        // been tapped.
                        if (result1.a == Activity.RESULT_OK) {
                            activity1.binding.templateButton.performClick();
                        }
                    }
                    break;
            // Mode 10 ignores the result: each adapter that already exists is resumed, and
            // adapters not yet created are skipped.
            case 10:
                if (activity1.backgroundAdapter != null) {
                    activity1.backgroundAdapter.resumeAll();
                }

                if (activity1.tabAdapterMain != null) {
                    activity1.tabAdapterMain.resumeAll();
                }

                if (activity1.tabAdapterFourth != null) {
                    activity1.tabAdapterFourth.resumeAll();
                }

                if (activity1.tabAdapterThird != null) {
                    activity1.tabAdapterThird.resumeAll();
                }

                if (activity1.tabAdapterSecond != null) {
                    activity1.tabAdapterSecond.resumeAll();
                }

                // The text fragment reapplies its theme, then redisplays the text item from the
                // current template's config, so activity.template has to be non-null at this
                // point.
                if (activity1.textFragment != null) {
                    activity1.textFragment.refreshTheme();

                    if (activity1.textFragment != null) {
                        activity1.textFragment.showTextItem(activity1.template.getConfig().getTextItem());
                    }
                }
                break;
            // Any mode other than 1, 2, 10 and 11 lands here and opens a BackgroundImageDialog for
            // the picked Uri.
            default:
                {
                    int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                    // Check the result code and the returned data.
                    if (result1.a != Activity.RESULT_OK || result1.b == null) {
                        return;
                    }

                    Uri imageUri = result1.b.getData();
                    if (imageUri == null) {
                        return;
                    }

                    BackgroundImageDialog crop = new BackgroundImageDialog(activity1, activity1, imageUri);

                    crop.show();
                }
                break;
        }
    }

    /**
     * Each mode expects a differently typed value and casts it without checking, so a value of the
     * wrong type for the mode throws ClassCastException.
     */
    @Override
    public void p(Object result) {
        CustomizeActivity activity1 = activity;
        Object result1 = result;
        switch(mode)
            {
                // Mode 7 forwards the received Intent unchanged to backgroundPickerLauncher.
                case 7:
                    {
                        Intent intent = (Intent) result1;
                        activity1.backgroundPickerLauncher.launch(intent);
                    }
                    break;
                // Mode 5 expects a pair of file path and bytes; a null pair shows only the failure
                // message, with no scan and no background work.
                case 5:
                    {
                        Pair<String, byte[]> pdfData = (Pair<String, byte[]>) result1;
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        if (pdfData != null) {
                            // Passing null as the MIME type list lets the media scanner infer the
                            // type from the path; completion is reported to a
                            // ScanCompletedListener.
                            MediaScannerConnection.scanFile(
                                    activity1,
                                    new String[]{pdfData.first},
                                    null,
                                    new ScanCompletedListener()
                            );
                            CreateHistoryViewModel historyViewModel = activity1.historyViewModel;
                            // The Q_2 runs on a new thread rather than the caller's, taking the
                            // history view model, QR data, type item, the pair's bytes, the
                            // template and the constant 3.
                            new Thread(new Q_2(historyViewModel, activity1.qrCodeData, activity1.typeItem, pdfData.second, activity1.template, 3)).start();
                        } else {
                            ReflectionHelper.showMessage(activity1, activity1.getString(R.string.create_qr_failed));
                        }
                    }
                    break;
                // Mode 6 closes a visible progress dialog first in every case; after that, a null,
                // zero or negative id stops there and nothing is opened.
                case 6:
                    {
                        Long historyId = (Long) result1;
                        if (activity1.progressDialog != null) {
                            if (activity1.progressDialog.isShowing()) {
                                activity1.progressDialog.dismiss();
                            }
                        }

                        if (historyId != null && historyId > 0) {
                            CreateHistoryViewModel historyViewModel = activity1.historyViewModel;
                            long id = historyId;
                            // The Intent is not started here but posted to shareResult, so
                            // whatever observes that value decides when to launch it; the id goes
                            // in as a long and from_history as false.
                            Intent intent = new Intent(historyViewModel.getApplication(), CreateResultActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("from_history", false);
                            historyViewModel.shareResult.setValue(intent);
                        }
                    }
                    break;
                // The pair's first element is compared case-insensitively with fully qualified
                // class names: ForegroundItem routes the Intent to permissionLauncher,
                // BackgroundItem to framePickerLauncher and LogoItem to cameraLauncher, while any
                // other string launches nothing.
                case 8:
                    {
                        Pair<String, Intent> resultSet = (Pair<String, Intent>) result1;
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        if (ForegroundItem.class.getName().equalsIgnoreCase(resultSet.first)) {
                            activity1.permissionLauncher.launch(resultSet.second);
                        } else if (BackgroundItem.class.getName().equalsIgnoreCase(resultSet.first)) {
                            activity1.framePickerLauncher.launch(resultSet.second);
                        } else if (LogoItem.class.getName().equalsIgnoreCase(resultSet.first)) {
                            activity1.cameraLauncher.launch(resultSet.second);
                        }
                    }
                    break;
                // Mode 3 replaces the activity's template and redraws the preview from it.
                case 3:
                        activity1.template = (Template) result1;
                        activity1.refreshPreview();
                    break;
                // Mode 0 applies a rendered result only when both its template and its drawable
                // are present; otherwise the previous template stays and the failure message is
                // shown.
                case 0:
                    {
                        ResultItem resultItem = (ResultItem) result1;
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        if (resultItem.getTemplate() != null && resultItem.getDrawable() != null) {
                            activity1.template = resultItem.getTemplate();
                            boolean hasFrame = activity1.template.hasFrame();
                            Drawable drawable = resultItem.getDrawable();
                            // Framed templates show the framed view and hide the plain one with
                            // INVISIBLE, which keeps its layout space; after either branch exactly
                            // one of the two views is visible.
                            if (hasFrame) {
                                activity1.binding.qrImage.setVisibility(View.INVISIBLE);
                                activity1.binding.framedQrImage.setVisibility(View.VISIBLE);
                                // With a GIF background the drawable and template go to
                                // createGifLayer and the returned drawable is shown instead; the
                                // rotation below is applied to the framed view only.
                                if (activity1.template.getConfig().isGifBackground()) {
                                    activity1.binding.framedQrImage.setImageDrawable(activity1.viewModel.createGifLayer(activity1.template, drawable));
                                } else {
                                    activity1.binding.framedQrImage.setImageDrawable(drawable);
                                }
                                activity1.binding.framedQrImage.setRotation(activity1.template.getConfig().getRotation());
                            } else {
                                activity1.binding.qrImage.setVisibility(View.VISIBLE);
                                activity1.binding.framedQrImage.setVisibility(View.INVISIBLE);
                                activity1.binding.qrImage.setImageDrawable(drawable);
                            }
                        } else {
                            ReflectionHelper.showMessage(activity1, activity1.getString(R.string.create_qr_failed));
                        }
                    }
                    break;
                // Any other mode treats the value as a progress amount and, only while the dialog
                // is showing, sets it on the dialog's loading_progress indicator, so 45 sets the
                // progress to 45.
                default:
                    {
                        Integer percentage = (Integer) result1;
                        int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        int progress = percentage;
                        if (activity1.progressDialog.isShowing()) {
                            CircularProgressIndicator determinateCircularIndicator = activity1.progressDialog.findViewById(R.id.loading_progress);
                            determinateCircularIndicator.setProgress(progress);
                        }
                    }
                    break;
            }
    }
}
