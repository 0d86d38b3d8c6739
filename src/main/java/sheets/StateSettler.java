/*
 * Keeps the target state for a settle step posted on the view's next animation frame, plus the
 * behavior and drag helper that step uses.
 */
package sheets;

import android.view.View;

import app.camera.DispatchRunnable;
import drag.DragHelper;

/** SideSheetBehavior's state settling tracker: reposts the settle step until the drag helper stops. */
public final class StateSettler {
    public final Object behavior;
    public final View view;
    public final DragHelper dragHelper;
    public int targetState;
    public boolean posted;

    public StateSettler(Object behavior, View view, DragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public void settleTo(int state) {
        targetState = state;
        // While a step is pending, later calls only replace targetState, so the posted step sees
        // the newest target and no second step is posted.
        if (!posted) {
            view.postOnAnimation(new DispatchRunnable(12, this));
            posted = true;
        }
    }
}
