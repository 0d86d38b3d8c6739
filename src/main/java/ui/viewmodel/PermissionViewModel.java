/*
 * Keeps one CreateHistoryRepository, built with the argument 3, as permissionRequests for the life
 * of the view model.
 */
package ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import repository.CreateHistoryRepository;

public class PermissionViewModel extends AndroidViewModel {

    public final CreateHistoryRepository permissionRequests;

    public PermissionViewModel(Application application) {
        super(application);

        permissionRequests = new CreateHistoryRepository(3);

    }

}
