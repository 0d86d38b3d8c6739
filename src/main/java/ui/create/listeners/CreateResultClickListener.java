package ui.create.listeners;

import android.app.Activity;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ShareHistoryItemRunnable;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;

import ads.AdViewModel;
import app.dispatch.ReflectionHelper;
import ui.viewmodel.CreateTypeViewModel;

/**
 * {@link android.view.View.OnClickListener} for {@link CreateResultActivity}'s item buttons.
 * {@code kind 0} runs a history task for the bound item on a background thread, {@code kind 1}
 * hands the item's template data and QR image to a background task and shows a message, and any
 * other kind either reopens the item for customizing (when opened from history) or finishes with
 * {@code RESULT_OK}.
 */
public final class CreateResultClickListener implements View.OnClickListener {

    public final int kind;
    public final CreateResultActivity activity;
    public final CreateHistoryItem item;

    public CreateResultClickListener(CreateResultActivity activity, CreateHistoryItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                CreateHistoryViewModel historyViewModel = activity.historyViewModel;
                // Runs on a new plain thread, so the task must not touch views directly.
                new Thread(new ShareHistoryItemRunnable(historyViewModel, item, 0)).start();
            }
            case 1 -> {
                CreateResultActivity activity = this.activity;
                AdViewModel adViewModel = activity.adViewModel;
                String templateData = item.getTemplateData();
                byte[] qrImage = item.getQrImage();
                // The template data and the QR image are handed to the background task as read
                // now; changes made to the item later are not picked up.
                new Thread(new androidx.emoji2.text.j_2(adViewModel, templateData, qrImage, 18)).start();
                // The message is shown right away, without waiting for the background task to
                // finish.
                ReflectionHelper.showMessage(activity, activity.getString(R.string.template_saved));
            }
            default -> {
                CreateResultActivity activity = this.activity;
                // Items opened from history finish this screen and reopen customizing with the
                // item's encoded data and type. Otherwise RESULT_OK tells the caller to handle the
                // customizing itself.
                if (activity.fromHistory) {
                    // finish only schedules the close, so the call below still runs with this
                    // activity's view model.
                    activity.finish();
                    CreateTypeViewModel qrCodeViewModel = activity.qrCodeViewModel;
                    qrCodeViewModel.openCustomize(
                            qrCodeViewModel.buildTextData(item.getEncodedData()), null,
                            new TypeItem(item.getType(), item.getTypeTitle()), true);
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }
    }
}
