package listeners;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

import tabs.TabSelectionCallback;

/** The bottom bar's selection callback: it carries the activity whose page is switched. */
public class TabListener implements TabSelectionCallback {
    /**
     * The activity whose page a selection switches; subclasses use it directly.
     */
    public final MainActivity activity;

    public TabListener(MainActivity activity) {
        this.activity = activity;
    }
}
