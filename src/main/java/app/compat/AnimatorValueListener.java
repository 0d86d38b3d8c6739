/*
 * Routes each ValueAnimator tick to one of three targets chosen by mode: a bottom-sheet
 * behaviour's corner drawable, a TabLayout's horizontal scroll, or a TextInputLayout's v0 field.
 * Mode and target are fixed at construction and must agree, because target is cast to the type the
 * mode expects.
 */
package app.compat;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

import app.support2.CornerDrawable;
import app.support2.CornerDrawableState;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorValueListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Any mode other than 0 or 1 falls to the TextInputLayout branch, so a wrong mode makes
        // the cast throw ClassCastException.
        switch (mode) {
            case 0:  // BottomSheetBehavior
                // The animated value must be a Float here; an Integer value would fail this cast.
                float cornerProgress = (float) animator.getAnimatedValue();
                CornerDrawable shapeDrawable = ((BottomSheetBehavior<?>) target).i;
                if (shapeDrawable != null) {
                    CornerDrawableState shapeState = shapeDrawable.state;
                    // Equal values are skipped so an unchanged progress does not invalidate the
                    // drawable on every frame.
                    if (shapeState.cornerProgress != cornerProgress) {
                        shapeState.cornerProgress = cornerProgress;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                }
                break;
            case 1: {  // TabLayout
                // Values arrive as Integer; for example, 240 scrolls the tab strip to x=240, with
                // y kept at 0.
                int x = (int) animator.getAnimatedValue();
                ((TabLayout) target).scrollTo(x, 0);
                break;
            }
            default:  // TextInputLayout
                ((TextInputLayout) target).v0.k((float) animator.getAnimatedValue());
                break;
        }
    }
}
