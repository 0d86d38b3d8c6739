/*
 * Holds two outputs fed by ItemLoadTask: listData gets text categories for task 0, and moreData
 * gets text fonts for any other id, both from the helper's CreateItemsManager target.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

public class HistoryViewModel extends AndroidViewModel {
    public final z_2 listData;
    public final z_2 moreData;

    public final Delegate helper;

    public HistoryViewModel(Application application) {
        super(application);
        this.listData = new z_2();
        this.moreData = new z_2();
        this.helper = new Delegate(application, 10);
    }
}
