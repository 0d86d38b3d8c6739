package compat;

import android.app.Activity;

import P.f_2;

/** ActivityRecreator's lifecycle check under the name the recreate code imports. */
public final class RecreateLifecycleCallbacks extends f_2 {
    /**
     * The activity goes straight to the superclass constructor.
     */
    public RecreateLifecycleCallbacks(Activity activity) {
        super(activity);
    }
}
