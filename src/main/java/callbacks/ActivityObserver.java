package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

/** Starts the screen a list screen's view model posted (kind 0 saved templates, 1 scan history, 2 batch scan). */
public final class ActivityObserver implements Observer {
    public final int kind;
    public final Activity activity;

    public ActivityObserver(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not an Intent, null included, starts nothing.
        if (value instanceof Intent) {
            activity.startActivity((Intent) value);
        }
    }
}
