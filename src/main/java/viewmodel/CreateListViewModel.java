/*
 * Holds listData and a Delegate whose target DataLoadTask case 1 reads as a CreateItemsManager,
 * sending its eye or pixel items to listData.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

public class CreateListViewModel extends AndroidViewModel {
    public final z_2 listData;

    public final Delegate helper;

    public CreateListViewModel(Application application) {
        super(application);
        this.listData = new z_2();
        this.helper = new Delegate(application, 7);
    }
}
