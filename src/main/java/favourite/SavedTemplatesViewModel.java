/*
 * View model that holds two observable holders and two repositories. Both repositories are built
 * from the application with different kind numbers.
 */
package favourite;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import repository.CreateHistoryRepository;

/** The saved templates list (DataLoadTask 5 loads it) and its deletions. */
public class SavedTemplatesViewModel extends AndroidViewModel {
    public final z_2 savedTemplatesData = new z_2();
    public final z_2 errors = new z_2();
    public final CreateHistoryRepository repository;
    public final CreateHistoryRepository converterHelper;

    public SavedTemplatesViewModel(Application application) {
        super(application);
        // Both repositories are created once, with the view model, from kinds 8 and 10.
        repository = new CreateHistoryRepository(application, 8);
        converterHelper = new CreateHistoryRepository(application, 10);
    }
}
