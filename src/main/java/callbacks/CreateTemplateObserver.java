/*
 * Observer that acts on its kind: 1 launches the emitted Intent, and any other kind treats the
 * value as the new list for CreateActivity's type grid.
 */
package callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;

import java.util.List;

/** CreateActivity's observers: kind 0 fills the type grid, kind 1 starts the posted screen. */
public final class CreateTemplateObserver implements Observer {
    public final CreateActivity activity;
    public final int kind;

    public CreateTemplateObserver(CreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            activity.startActivity((Intent) value);
            return;
        }
        // The whole list is replaced rather than diffed, so notifyDataSetChanged redraws every
        // cell.
        activity.templateAdapter.items.clear();
        activity.templateAdapter.items.addAll((List) value);
        activity.templateAdapter.notifyDataSetChanged();
    }
}
