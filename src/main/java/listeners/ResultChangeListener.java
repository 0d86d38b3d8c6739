package listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

/** Kind 3: starts the intent a scan result action built; actions without an intent post nothing to start. */
public final class ResultChangeListener implements Observer {
    public final Activity activity;

    public ResultChangeListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object intent) {
        // A null value means the action built no intent, so nothing starts; any other value must
        // be an Intent.
        if (intent != null) {
            activity.startActivity((Intent) intent);
        }
    }
}
