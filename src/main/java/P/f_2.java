/*
 * Watches lifecycle callbacks for the activity given to the constructor. The callback may arrive
 * when that activity has been destroyed without ever having been started. If so, the first pause
 * of an activity whose token field is the same object as a and whose hash code matches the saved
 * one posts a TaskRunnable of kind 8 at the front of the main handler's queue. a must be set
 * before that pause arrives, and it is cleared once the task is queued. stopQueued keeps this from
 * happening more than once.
 */
package P;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dispatch.TaskRunnable;
import compat.ActivityRecreateHelper;

/** ActivityRecreator's lifecycle check: a = the token of the activity being recreated. */
public class f_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    private Activity activity;
    private final int hash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public f_2(Activity activity) {
        this.activity = activity;
        // The hash is saved now because the activity reference is cleared on destroy, but later
        // pauses still have to be matched against it.
        hash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (activity == started) {
            this.started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
        if (destroyed && !stopQueued && !started && queueStop(paused)) {
            stopQueued = true;
            a = null;
        }
    }

    private boolean queueStop(Activity paused) {
        try {
            Object token = ActivityRecreateHelper.tokenField.get(paused);
            if (token != a || paused.hashCode() != hash) {
                return false;
            }
            ActivityRecreateHelper.mainHandler.postAtFrontOfQueue(
                    new TaskRunnable(ActivityRecreateHelper.mainThreadField.get(paused), 8, token));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (activity == destroyedActivity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }
}
