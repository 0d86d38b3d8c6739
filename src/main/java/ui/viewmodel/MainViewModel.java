/*
 * Holds five z_2 fields, one per screen action such as the drawer, settings, history, about and
 * feedback, and exposes the application as a Context.
 */
package ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

public class MainViewModel extends AndroidViewModel {

    public final z_2 openDrawer = new z_2();
    public final z_2 openSettings = new z_2();
    public final z_2 openHistory = new z_2();
    public final z_2 openAbout = new z_2();
    public final z_2 openFeedback = new z_2();

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the application Context, not an activity one.
     */
    public Context getAppContext() {
        return getApplication();
    }

}
