/*
 * Carries one boolean to apply later to a target picked by kind when the task runs. Kinds 0, 1 and
 * 3 pass the flag to setEnabled on a session or state. Any kind above 3 updates a DelayedHide's
 * visibility and restarts its hide timer.
 */
package app.camera;

import com.applovin.impl.y3_2;

import capture.CameraHost;
import holders.StateHolder;
import timers.DelayedHide;
import timers.StateToggle;

public final class DeferredCall implements Runnable {
    public final int kind;

    public final Object target;
    public final boolean flag;

    public DeferredCall( Object target, boolean flag, int kind ) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch ( kind ) {
            case 0:
                CameraController controller = (CameraController) target;

                controller.cameraSession.setEnabled( flag );
                break;

            case 1:
                CameraHost host = (CameraHost) target;

                host.session.setEnabled( flag );
                break;

            case 2: {
                y3_2.j( (y3_2) target, flag );
                break;
            }
            case 3: {
                StateToggle toggle = (StateToggle) target;

                toggle.state.setEnabled( flag );
                break;
            }
            default: {
                StateHolder holder = (StateHolder) target;

                DelayedHide state = (DelayedHide) holder.target;
                state.visible = flag;
                if ( state.enabled ) {
                    // While enabled, every pending callback on the handler is cleared first, so
                    // repeated calls restart the timer instead of stacking it. A visible state
                    // then schedules hideTask 300000 ms, five minutes, later. A hidden state
                    // leaves nothing scheduled.
                    state.handler.removeCallbacksAndMessages( null );
                    if ( state.visible ) {
                        state.handler.postDelayed( state.hideTask, 300000L );
                    }
                }
                break;
            }
        }
    }
}
