/*
 * Records whether the user is touching a gesture overlay on one of the two upgrade screens, and
 * restarts the host's auto-scroll delay when the touch ends. Mode 0 targets the standard upgrade
 * activity and any other value the sale activity, with the host cast to match. Starting or moving
 * a gesture sets the host's isUserTouching flag. Ending or cancelling a gesture clears the flag
 * and reposts the host's autoScrollRunnable 2500 ms out, the same delay the carousel page listener
 * uses.
 */
package app.ui.upgrade;

import android.gesture.GestureOverlayView;
import android.os.Handler;
import android.view.MotionEvent;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;

import base.BaseActivity;
import app.tasks.ActivityRunnable;

public final class GestureListener implements GestureOverlayView.OnGestureListener
{

    public final BaseActivity host;

    /**
     * 0 for the standard upgrade activity, anything else for the sale activity. It must agree with
     * the host's real class, or the cast throws ClassCastException.
     */
    public final int mode;

    public GestureListener(BaseActivity host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Fires for each move event of an ongoing gesture, so the flag stays true for the whole
     * gesture.
     */
    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent)
    {
        switch(mode)
        {
            case 0:
                UpgradeToProActivity activity = (UpgradeToProActivity) this.host;
                activity.isUserTouching = true;
                break;
            default:
                UpgradeToProActivitySale activity1 = (UpgradeToProActivitySale) this.host;
                activity1.isUserTouching = true;
        }
    }

    /**
     * A cancelled gesture is handled exactly like an ended one, so the flag is cleared whichever
     * way the gesture stops.
     */
    @Override
    public final void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent)
    {
        switch(mode)
        {
            case 0:
                UpgradeToProActivity activity = (UpgradeToProActivity) this.host;
                activity.isUserTouching = false;
                Handler handler = activity.handler;
                ActivityRunnable runnable = activity.autoScrollRunnable;
                // removeCallbacks first discards any auto-scroll posted before the touch, so the
                // full 2500 ms counts from the moment of release.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 2500L);
                break;

            default:
                UpgradeToProActivitySale activity1 = (UpgradeToProActivitySale) this.host;
                activity1.isUserTouching = false;
                Handler handler2 = activity1.handler;
                ActivityRunnable runnable2 = activity1.autoScrollRunnable;
                handler2.removeCallbacks(runnable2);
                handler2.postDelayed(runnable2, 2500L);

        }
    }

    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent)
    {
        switch(mode)
        {
            case 0:
                UpgradeToProActivity activity = (UpgradeToProActivity) this.host;
                activity.isUserTouching = false;
                Handler handler = activity.handler;
                ActivityRunnable runnable = activity.autoScrollRunnable;
                // Same reset-then-post as on cancellation, so the delay counts from when the
                // finger lifts.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 2500L);

                break;

            default:
                UpgradeToProActivitySale activity1 = (UpgradeToProActivitySale) this.host;
                activity1.isUserTouching = false;
                Handler handler2 = activity1.handler;
                ActivityRunnable runnable2 = activity1.autoScrollRunnable;
                handler2.removeCallbacks(runnable2);
                handler2.postDelayed(runnable2, 2500L);

        }
    }

    /**
     * Only the flag is set here. Nothing is removed from the handler, so an auto-scroll already
     * posted still runs on schedule.
     */
    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent)
    {
        switch(mode)
        {
            case 0:
                UpgradeToProActivity activity = (UpgradeToProActivity) this.host;
                activity.isUserTouching = true;
                break;
            default:
                UpgradeToProActivitySale activity1 = (UpgradeToProActivitySale) this.host;
                activity1.isUserTouching = true;
        }
    }
}
