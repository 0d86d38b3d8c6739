package ui.create.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;

import base.BaseActivity;
import app.shared.AppSettings;
import ui.viewmodel.MainViewModel;

/**
 * {@link android.view.View.OnClickListener} for {@link CreateResultActivity}'s picture picker and
 * in-house promotion links.
 *
 * <p>{@code kind} mapping:
 * <ul>
 *     <li>{@code 0}: opens an image picker (falls back to {@code GET_CONTENT} when no app handles
 *         {@code PICK}).</li>
 *     <li>{@code 1-2}: sets {@code in_house_ad_1_clicked} and opens the first promoted app's
 *         store page.</li>
 *     <li>any other kind: sets {@code in_house_ad_2_clicked} and opens the second promoted app's
 *         store page.</li>
 * </ul>
 */
public final class ResultOptionClickListener implements View.OnClickListener {

    /**
     * CreateResultObserver binds kind 0 to the add-picture button.
     */
    public final int kind;
    public final CreateResultActivity activity;

    public ResultOptionClickListener(CreateResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CreateResultActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                MainViewModel mainViewModel = activity.resultViewModel;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // resolveActivity returns null when no installed app handles ACTION_PICK for that
                // Uri, and a null result selects the fallback.
                ComponentName selected = intent.resolveActivity(mainViewModel.getAppContext().getPackageManager());
                // Both the pick intent and the fallback intent are passed to the g method of this
                // same openHistory field.
                androidx.lifecycle.z_2 openPicker = mainViewModel.openHistory;
                if (selected != null) {
                    openPicker.g(intent);
                } else {
                    Intent openDocumentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    openDocumentIntent.setType("image/*");
                    // The fallback is sent only if some app resolves it.
                    if (openDocumentIntent.resolveActivity(mainViewModel.getAppContext().getPackageManager()) != null) {
                        openPicker.g(openDocumentIntent);
                    }
                }
            }
            // apply() saves the flag asynchronously, so openUrl runs without waiting for the write
            // to storage.
            case 1 -> {
                ((SharedPreferences) AppSettings.getInstance(activity).payload).edit().putBoolean("in_house_ad_1_clicked", true).apply();
                BaseActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.promo.first");
            }
            case 2 -> {
                ((SharedPreferences) AppSettings.getInstance(activity).payload).edit().putBoolean("in_house_ad_1_clicked", true).apply();
                BaseActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.promo.first");
            }
            // Kind 3 and every other kind set the second flag and open the second store page.
            case 3 -> {
                ((SharedPreferences) AppSettings.getInstance(activity).payload).edit().putBoolean("in_house_ad_2_clicked", true).apply();
                BaseActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.promo.second");
            }
            default -> {
                ((SharedPreferences) AppSettings.getInstance(activity).payload).edit().putBoolean("in_house_ad_2_clicked", true).apply();
                BaseActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.promo.second");
            }
        }
    }
}
