/*
 * Adapts ViewDragHelper.Callback so subclasses receive the pointer id before the view and never
 * see dx or dy. Each final override forwards to its reordered method. Subclasses must implement
 * capture and both clamps, while the captured and position-changed hooks default to doing nothing.
 */
package app.drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** ViewDragHelper.Callback with the argument order the drag callbacks of this code use. */
public abstract class MathUtils extends ViewDragHelper.Callback {
    public abstract boolean tryCaptureView(int pointerId, View child);

    public void onViewCaptured(int pointerId, View child) {
    }

    public abstract int clampViewPositionHorizontal(int left, View child);

    public abstract int clampViewPositionVertical(int top, View child);

    public void onViewPositionChanged(View child, int left, int top) {
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return tryCaptureView(pointerId, child);
    }

    @Override
    public final void onViewCaptured(View child, int pointerId) {
        onViewCaptured(pointerId, child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // dx is dropped here, so a subclass clamps from the proposed left edge alone and cannot
        // tell which way the drag moves. The vertical clamp drops dy the same way.
        return clampViewPositionHorizontal(left, child);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(top, child);
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        onViewPositionChanged(child, left, top);
    }
}
