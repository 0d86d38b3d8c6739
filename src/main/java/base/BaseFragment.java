package base;

import android.content.Context;

import androidx.fragment.app.t_2;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

/** Base of the main screen's tab fragments: the hosting MainActivity and its context. */
public class BaseFragment extends t_2 {
    public MainActivity mainActivity;
    public Context hostContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // The host must be a MainActivity, or the cast throws. Both fields are set again on each
        // attach.
        mainActivity = (MainActivity) context;
    }
}
