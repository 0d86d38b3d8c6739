/*
 * Reacts to LiveData changes and activity results for SavedTemplatesActivity, choosing what to do
 * from kind. Kind 0 replaces the adapter's items with the observed list, redraws the list and
 * refreshes the empty state. Every other kind starts a background DataLoadTask (5) on the
 * activity's template view model. An activity result with kind 2 rereads the premium flag into the
 * adapter; any other kind sends the result through onChanged.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.shared.AppSettings;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

import java.util.List;

import viewmodel.DataLoadTask;

/**
 * SavedTemplatesActivity's callbacks: kind 0 shows the loaded list, 1 reloads it after a deletion,
 * 2 (back from the upgrade screen) unlocks premium tiles, 3 reloads the list.
 */
public final class TemplateCallback implements Observer, ActivityResultCallback {
    public final SavedTemplatesActivity activity;
    public final int kind;

    public TemplateCallback(SavedTemplatesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            // The list is cleared and refilled in place, so the adapter keeps the same list
            // object.
            activity.adapter.items.clear();
            activity.adapter.items.addAll((List) value);
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyState();
        } else {
            new Thread(new DataLoadTask(5, activity.templateViewModel)).start();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 2) {
            activity.adapter.premiumUnlocked = AppSettings.getInstance(activity).isPremium();
            activity.adapter.notifyDataSetChanged();
        } else {
            // With kind 0 the result would be treated as a list; other kinds only start a reload.
            onChanged(result);
        }
    }
}
