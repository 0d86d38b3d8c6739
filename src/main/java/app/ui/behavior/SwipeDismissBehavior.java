package app.ui.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import j0.d_2;

/** material's SwipeDismissBehavior as R8 shrank it into this code's drag callback and settle runnable (a = drag helper). */
public abstract class SwipeDismissBehavior {
    public d_2 a;
    public ViewDragHelper viewDragHelper;
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection;
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;

    /**
     * Subclasses decide which views may be swiped away. The drag callback asks this for each view.
     */
    public abstract boolean canSwipeDismissView(View view);
}
