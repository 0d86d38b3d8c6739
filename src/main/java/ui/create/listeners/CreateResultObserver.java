/*
 * Links CreateResultActivity's data sources to its screen. As an activity result callback it takes
 * the Uri from a picker result and, only on RESULT_OK with both data and Uri present, builds an
 * AddToPictureActivity intent carrying that Uri and the activity's id. As an observer, kind 0
 * takes a CreateHistoryItem, chooses between the GIF layout and the plain QR image, toggles the
 * template and customize buttons, binds listeners that capture that item, and shows or hides the
 * ad container. Any other kind starts the observed Intent. Both paths read and write fields held
 * on the activity, such as binding, historyViewModel and resultViewModel.
 */
package ui.create.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;

import gif.GifTemplateRenderer;
import pl.droidsonroids.gif.GifDrawable;
import app.shared.AppSettings;
import ui.viewmodel.MainViewModel;

/**
 * Observer and activity result callback of {@link CreateResultActivity}.
 *
 * <p>As result callback it takes the image picked by the user and asks the view model to open
 * {@link AddToPictureActivity} with it. As observer, {@code kind 0} shows the observed
 * {@link CreateHistoryItem} (with its GIF background when its template has one) and binds the
 * result buttons; any other kind starts the observed {@link Intent}.
 */
public final class CreateResultObserver implements Observer, ActivityResultCallback {

    /**
     * Chooses the onChanged branch: 0 casts each value to CreateHistoryItem and anything else
     * casts it to Intent, so an instance must observe data of the matching type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final CreateResultActivity activity;

    public CreateResultObserver(CreateResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast assumes this callback is registered for a launcher whose results are
        // ActivityResult objects.
        ActivityResult activityResult = (ActivityResult) result;
        CreateResultActivity activity = this.activity;
        // A cancelled pick, or a result with no data or no Uri, falls through silently and leaves
        // the screen unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    MainViewModel mainViewModel = activity.resultViewModel;
                    // The id is read when the result arrives, not when the picker was opened.
                    long currentId = activity.id;
                    Intent addToPictureIntent = new Intent(mainViewModel.getAppContext(), AddToPictureActivity.class);
                    addToPictureIntent.putExtra("uri", imageUri);
                    addToPictureIntent.putExtra("id", currentId);
                    // The intent is passed to the g method of the view model's openDrawer field
                    // instead of being started here.
                    mainViewModel.openDrawer.g(addToPictureIntent);
                }
            }
        }
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 0 -> {
                CreateHistoryItem item = (CreateHistoryItem) result;
                CreateResultActivity activity = this.activity;
                // Both result views are hidden first, so only the one chosen below becomes
                // visible, even when the observer fires again with another item.
                activity.binding.qrImage.setVisibility(View.GONE);
                activity.binding.gifContainer.setVisibility(View.GONE);
                CreateHistoryViewModel historyViewModel = activity.historyViewModel;
                Template template = item.getTemplate();
                GifDrawable gifDrawable;
                // A GIF drawable is attempted only when the item has a template whose config asks
                // for a GIF background. The renderer field is cast to GifTemplateRenderer, so it
                // must be of that type.
                if (template != null && template.getConfig().isGifBackground()) {
                    gifDrawable = ((GifTemplateRenderer) historyViewModel.templateRepository.renderer).createGifDrawable(template);
                } else {
                    gifDrawable = null;
                }
                // Even with a GIF template, a null drawable falls back to the plain image branch.
                if (gifDrawable != null) {
                    // isGif and loadedTemplate are set on the activity before showGifResult runs.
                    activity.isGif = true;
                    activity.loadedTemplate = item.getTemplate();
                    activity.binding.gifContainer.setVisibility(View.VISIBLE);
                    ImageView gifQrImage = activity.binding.gifQrImage;
                    gifQrImage.setImageBitmap(CreateHistoryViewModel.decodeQrImage(item));
                    activity.binding.gifBackground.setImageDrawable(gifDrawable);
                    activity.showGifResult();
                } else {
                    activity.isGif = false;
                    activity.binding.qrImage.setVisibility(View.VISIBLE);
                    Bitmap bitmap = CreateHistoryViewModel.decodeQrImage(item);
                    // A null bitmap leaves the image view's previous content in place.
                    if (bitmap != null) {
                        activity.binding.qrImage.setImageBitmap(bitmap);
                    }
                }
                // Exactly one of saveTemplateButton and customizeButton is visible, depending on
                // isCustom.
                if (item.isCustom()) {
                    activity.binding.saveTemplateButton.setVisibility(View.VISIBLE);
                    activity.binding.customizeButton.setVisibility(View.GONE);
                } else {
                    activity.binding.saveTemplateButton.setVisibility(View.GONE);
                    activity.binding.customizeButton.setVisibility(View.VISIBLE);
                }
                // Listeners are rebuilt on every change so that they capture the current item.
                // Kind 1 saves the template, 2 customizes or finishes, and 0 runs the share
                // history task.
                activity.binding.saveTemplateButton.setOnClickListener(new CreateResultClickListener(activity, item, 1));
                activity.binding.customizeButton.setOnClickListener(new CreateResultClickListener(activity, item, 2));
                activity.binding.shareButton.setOnClickListener(new CreateResultClickListener(activity, item, 0));
                // ResultOptionClickListener kind 0 starts the image pick flow.
                activity.binding.addPictureButton.setOnClickListener(new ResultOptionClickListener(activity, 0));
                // The premium flag is read again from AppSettings for every observed item.
                if (AppSettings.getInstance(activity).isPremium()) {
                    activity.binding.adContainer.setVisibility(View.GONE);
                } else {
                    activity.binding.adContainer.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                // Any non-zero kind starts the observed Intent directly from the activity.
                Intent intent = (Intent) result;
                this.activity.startActivity(intent);
            }
        }
    }
}
