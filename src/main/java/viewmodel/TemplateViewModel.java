/*
 * Holds templatesData and a CreateHistoryRepository whose target DataLoadTask case 2 reads as a
 * ForegroundColorPalletManager, sending four foreground categories to templatesData.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import repository.CreateHistoryRepository;

public class TemplateViewModel extends AndroidViewModel {
    public final CreateHistoryRepository helper;
    public final z_2 templatesData;

    public TemplateViewModel(Application application) {
        super(application);
        this.templatesData = new z_2();
        this.helper = new CreateHistoryRepository(application, 5);
    }
}
