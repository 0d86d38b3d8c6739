package callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;

/** Kind 0: opens the picture picker the result screen's "add to picture" posted. */
public final class ResultStateObserver implements Observer {
    public final int kind;
    public final CreateResultActivity activity;

    public ResultStateObserver(int kind, CreateResultActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The posted value must be an Intent, or the cast throws.
        activity.resultLauncher.launch((Intent) value);
    }
}
