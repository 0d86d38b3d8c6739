/*
 * Applies each animation frame to one target, chosen by kind: the laser line's vertical position
 * on a ViewfinderView for kind 0, a redraw of a view's parent for kind 1, and a view's alpha for
 * any other kind.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.ViewfinderView;

import e3.j_2;
import e3.o_2;

import g.K_2;
import g.Q_2;

public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1 and keeps only the action; the view argument is not stored. The view that
     * gets redrawn is the parent of d on the action's b.
     */
    public ValueAnimatorListener(K_2 action, View view) {
        this.kind = 1;
        this.target = action;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int laserVisible = ViewfinderView.DEFAULT_LASER_VISIBLE;
                ViewfinderView viewfinderView = (ViewfinderView) obj;
                viewfinderView.getClass();
                // Reads the animated property named animPosition, which must be an Integer, then
                // redraws so the laser line moves.
                viewfinderView.laserY = (Integer) valueAnimator.getAnimatedValue("animPosition");
                viewfinderView.invalidate();
                return;
            case 1:
                ((View) ((Q_2) ((K_2) obj).b).d.getParent()).invalidate();
                return;
            default:
                o_2 delegate = (j_2) obj;
                delegate.getClass();
                // The animated value must be a Float. It becomes the alpha of d directly, so 0
                // hides it and 1 shows it fully.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                delegate.d.setAlpha(floatValue);
                return;
        }
    }
}
