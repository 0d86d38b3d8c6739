/*
 * Drag callback through which a SwipeDismissBehavior slides a child sideways and, on release, lets
 * it leave or snap back. Capture stores the pointer and the child's starting left edge. Clamping,
 * fading and the release decision all measure from that originalLeft and follow the behaviour's
 * swipeDirection. pointerId returns to -1 on release, so any pointer may start the next drag.
 */
package app.ui.behavior;

import android.view.View;
import android.view.ViewParent;

import app.dispatch.TaskRunnable;
import app.drag.MathUtils;
import app.viewcompat.ViewStateRegistry;


import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends MathUtils {
    public int originalLeft;
    public int pointerId;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.pointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int i = this.pointerId;
        // While one pointer holds the view no other pointer can capture it, and
        // canSwipeDismissView still has to agree.
        return (i == -1 || i == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewCaptured(int pointerId, View capturedChild) {
        this.pointerId = pointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behaviour's flag is true only while the parent call runs.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        this.pointerId = -1;
        int width = releasedChild.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean dismiss = true;
        int targetLeft;
        // Work out whether the view is dismissed and where it settles
        settle: {
            // A fling decides by direction: with 2 any nonzero velocity dismisses, with 0 only a
            // rightward fling in left-to-right layout (leftward in right-to-left), with 1 the
            // reverse, and with any other value a fling never dismisses.
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = ViewStateRegistry.views;
                boolean rtl = releasedChild.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int direction = swipeDismissBehavior.swipeDirection;
                if (direction != 2 && (direction == 0 ? (rtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f))
                        : direction != 1 || (rtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                // Without a fling the view leaves once dragged half its width: width 300 gives
                // 150, so an offset of 149 snaps back and 150 dismisses.
                int left = releasedChild.getLeft() - this.originalLeft;
                int threshold = Math.round(releasedChild.getWidth() * 0.5f);
                if (Math.abs(left) < threshold) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // A leftward fling always targets originalLeft minus width; otherwise the side follows
            // position, so a still release at offset -160 with width 300 settles at -300.
            if (!(xVelocity < 0.0f)) {
                if (releasedChild.getLeft() >= this.originalLeft) {
                    targetLeft = this.originalLeft + width;
                } else {
                    targetLeft = this.originalLeft - width;
                }
            } else {
                targetLeft = this.originalLeft - width;
            }
        }
        // settleCapturedViewAt returns true while motion remains. The posted runnable then carries
        // dismiss, which says whether this is a dismissal.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, releasedChild.getTop())) {
            // When settling has nothing left to do, no runnable is posted.
            TaskRunnable taskRunnable = new TaskRunnable(swipeDismissBehavior, releasedChild, dismiss);
            WeakHashMap weakHashMap2 = ViewStateRegistry.views;
            releasedChild.postOnAnimation(taskRunnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        WeakHashMap weakHashMap = ViewStateRegistry.views;
        // Direction 0 allows originalLeft to originalLeft plus width in left-to-right and the
        // mirrored range in right-to-left, 1 the opposite, any other value both sides; with
        // originalLeft 0, width 300 and direction 0 left-to-right, -50 clamps to 0 and 400 to 300.
        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i3 = swipeDismissBehavior.swipeDirection;
        int i;
        if (i3 == 0) {
            if (rtl) {
                i = this.originalLeft - child.getWidth();
                i3 = this.originalLeft;
            } else {
                i = this.originalLeft;
                i3 = child.getWidth() + i;
            }
        } else if (i3 != 1) {
            i = this.originalLeft - child.getWidth();
            i3 = this.originalLeft + child.getWidth();
        } else if (rtl) {
            i = this.originalLeft;
            i3 = child.getWidth() + i;
        } else {
            i = this.originalLeft - child.getWidth();
            i3 = this.originalLeft;
        }
        return Math.min(Math.max(i, left), i3);
    }

    @Override
    public final int clampViewPositionVertical(int top, View child) {
        // Keeping the current top makes the drag purely horizontal.
        return child.getTop();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float width2 = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Alpha is 1 up to the start distance, 0 from the end distance, linear between: width 200
        // with fractions 0.1 and 0.6 gives 20 and 120, so distance 70 yields 1 - 50/100 = 0.5. The
        // division only runs when the end distance exceeds the start distance, so it never divides
        // by zero or a negative span.
        float count = swipeDismissBehavior.alphaStartSwipeDistance * width2;
        float count2 = swipeDismissBehavior.alphaEndSwipeDistance * child.getWidth();
        float alpha = Math.abs(left - this.originalLeft);
        if (alpha <= count) {
            child.setAlpha(1.0f);
        } else if (alpha >= count2) {
            child.setAlpha(0.0f);
        } else {
            float width = 1.0f - (alpha - count) / (count2 - count);
            child.setAlpha(Math.min(Math.max(0.0f, width), 1.0F));
        }
    }
}
