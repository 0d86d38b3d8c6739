/*
 * Routes Animator callbacks for several unrelated owners, picked by the kind fixed at
 * construction. Each callback switches on kind and casts owner to the type that branch expects, so
 * a kind paired with the wrong owner throws ClassCastException when the callback fires. End
 * handles kinds 0 to 7 and sends every other kind to the ActionBarOverlayLayout branch. Start acts
 * only for kinds 3 and 5, cancel only for 5 and 8, and all other cases fall back to
 * AnimatorListenerAdapter.
 */
package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


import app.bars.BarSlideAnimator;
import app.callbacks.DrawableAnimationCallback;
import app.graphics.AnimatedDrawable;
import app.motion.TransitionHandle;
import app.progress.LoopingAnimation;
import app.viewcompat.ViewAnimationListener;


import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimationCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 5 forwards start, end and cancel to the listener; the view argument is not kept.
     */
    public AnimationCallbackAdapter(ViewAnimationListener listener, View view) {
        super();
        this.kind = 5;
        this.owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            // Clearing currentAnimator when the animation finishes leaves the behaviour with no
            // running animator recorded.
            case 0:
                ((HideBottomViewOnScrollBehavior) obj).currentAnimator = null;
                return;
            case 1: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                bottomSheetBehavior.I(5);
                Reference reference = bottomSheetBehavior.viewRef;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            }
            case 2:
                ((TransitionHandle) obj).finish();
                // Detaching after finish keeps a later run of this same animator from calling
                // finish again.
                animator.removeListener(this);
                return;
            case 3:
                AnimatedDrawable callback = (AnimatedDrawable) obj;
                callback.getClass();
                // Iterating a snapshot means callbacks added or removed during dispatch do not
                // change who is notified in this pass.
                List<DrawableAnimationCallback> animationCallbacksCopy = new ArrayList(callback.callbacks);
                for (int i = 0; i < animationCallbacksCopy.size(); ++i) {
                    animationCallbacksCopy.get(i).onAnimationEnd(callback);
                }
                return;
            case 4:
                BarSlideAnimator bottomNavigationView = (BarSlideAnimator) obj;
                bottomNavigationView.view.setTranslationY(0.0f);
                bottomNavigationView.setProgress(0.0f);
                return;
            case 5:
                ((ViewAnimationListener) obj).onEnd();
                return;
            case 6: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Same steps as kind 1 for the side sheet, with w in place of I.
                sideSheetBehavior.w(5);
                Reference reference = sideSheetBehavior.viewRef;
                if (reference != null && reference.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            }
            case 7:
                LoopingAnimation referenceCallback = (LoopingAnimation) obj;
                referenceCallback.getClass();
                // Resetting and restarting the owner's animator on every end makes the animation
                // repeat.
                referenceCallback.reset();
                referenceCallback.animator.start();
                return;
            default:
                // Covers kind 8 and every kind without its own case: it forgets the stored top
                // animator and clears the fling flag.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                super.onAnimationStart(animator);
                return;
            case 1:
                super.onAnimationStart(animator);
                return;
            // Start notifies the same kind of snapshot of callbacks as end does, passing the
            // drawable.
            case 3:
                AnimatedDrawable callback = (AnimatedDrawable) obj;
                callback.getClass();
                List<DrawableAnimationCallback> animationCallbacksCopy = new ArrayList(callback.callbacks);
                for (int i = 0; i < animationCallbacksCopy.size(); ++i) {
                    animationCallbacksCopy.get(i).onAnimationStart(callback);
                }
                return;
            case 5:
                ((ViewAnimationListener) obj).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            case 1:
                super.onAnimationCancel(animator);
                return;
            case 5:
                ((ViewAnimationListener) obj).onCancel();
                return;
            // Only exactly kind 8 gets this reset on cancel, whereas the end callback applies it
            // to every unlisted kind.
            case 8:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
