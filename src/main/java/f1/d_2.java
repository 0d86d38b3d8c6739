/*
 * ViewModelProvider subclass whose e method returns the owner's ViewModel for a class and creates
 * it on the first request.
 */
package f1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider under R8's name: e = get. */
public final class d_2 extends ViewModelProvider {
    public d_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModel e(Class modelClass) {
        return get(modelClass);
    }
}
