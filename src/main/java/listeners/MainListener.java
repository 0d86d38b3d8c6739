/*
 * Receives three kinds of MainActivity callbacks through one object, with the activity held by the
 * TabListener base.
 */
package listeners;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

/** MainActivity's callbacks: notification permission result, system bar insets, tab selection. */
public final class MainListener extends TabListener implements ActivityResultCallback, OnApplyWindowInsetsListener {

    public MainListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onActivityResult(Object granted) {
        // Boolean.TRUE.equals is false for null or false, so the reminder is scheduled only on an
        // explicit grant.
        if (Boolean.TRUE.equals(granted)) {
            activity.scheduleDailyReminder();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Pads the view by the system bar sizes, e.g. a 24 px status bar and 48 px navigation bar
        // give top padding 24 and bottom padding 48.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning CONSUMED leaves child views no insets to apply, so they are not padded a
        // second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
