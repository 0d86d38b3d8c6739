/*
 * Keeps the More screen's state in an application-scoped view model. It has two holder fields, one
 * for the list items and one for navigation requests, and a Holder that wraps the provider built
 * from the application.
 */
package more;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import moredata.MoreItemsProvider;

/** The More tab's items (DataLoadTask kind 6) and the intents its rows ask to open. */
public class MoreViewModel extends AndroidViewModel {
    public final z_2 moreItemsData = new z_2();
    public final z_2 navigation = new z_2();
    public final Holder helper;

    public MoreViewModel(Application application) {
        super(application);
        this.helper = new Holder(new MoreItemsProvider(application));
    }

    public Application getApp() {
        return getApplication();
    }

    /**
     * Wraps a single object so it can be passed as one field. Here that object is the More items
     * provider.
     */
    public static final class Holder {
        public final Object target;

        Holder(Object target) {
            this.target = target;
        }
    }
}
