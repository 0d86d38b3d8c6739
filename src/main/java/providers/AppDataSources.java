/*
 * Wraps a ViewModelProvider bound to one store owner. As a result, get returns the same view model
 * instance for a class for as long as that owner's store lives.
 */
package providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider under the name the scan result screen uses. */
public final class AppDataSources {
    public final ViewModelProvider provider;

    public AppDataSources(ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
