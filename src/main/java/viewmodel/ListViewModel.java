/*
 * Holds itemsData and a CreateHistoryRepository whose target DataLoadTask case 4 reads as a
 * CreateItemsManager, sending its eye or pixel items to itemsData.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import repository.CreateHistoryRepository;

public class ListViewModel extends AndroidViewModel {
    public final z_2 itemsData;

    public final CreateHistoryRepository helper;

    public ListViewModel(Application application) {
        super(application);
        this.itemsData = new z_2();
        this.helper = new CreateHistoryRepository(application, 6);
    }
}
