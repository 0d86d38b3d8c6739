/*
 * Refreshes the main activity's badge through the activity stored in an ActivityHolder; both mode
 * values lead to the same updateBadge call.
 */
package app.ui.upgrade;

import app.core.ActivityHolder;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

public final class MainActivityRunner implements Runnable
{
    public final int mode;
    public final ActivityHolder target;
    public MainActivityRunner(ActivityHolder target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run()
    {
        ActivityHolder target2 = target;
        int currentMode = mode;
        // getClass() acts as a null check on the holder, throwing NullPointerException before the
        // cast.
        target2.getClass();

        switch (currentMode)
        {
            case 0:
                int flag = MainActivity.DEFAULT_FLAG;
                ((MainActivity) target2.activity).updateBadge();
                break;
            default:
                flag = MainActivity.DEFAULT_FLAG;
                ((MainActivity) target2.activity).updateBadge();
        }

    }
}
