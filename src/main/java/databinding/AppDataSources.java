/*
 * Reuses one class for customize-panel pieces. The owner constructor wraps a ViewModelProvider.
 * inflate builds the panel-list binding, filling the inherited recyclerView, content and indicator
 * fields after construction. get works only on an owner-built instance; on the others provider is
 * null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galvenix.qrcodegeneratorscanner.R;

/** Merged class of the customize panels: a ViewModelProvider, a panel list binding (inflate) or a font row binding. */
public final class AppDataSources extends layouts.AppDataSources {
    public ViewModelProvider provider;

    public AppDataSources(ViewModelStoreOwner owner) {
        super(null, null, null, 1);
        provider = new ViewModelProvider(owner);
    }

    public AppDataSources(View root, View a, View b, int kind) {
        super(root, a, b, kind);
    }

    public static AppDataSources inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_customize_list, null, false);
        AppDataSources b = new AppDataSources(v, null, null, 0);
        // recyclerView and content point to the same list view.
        b.recyclerView = b.content = v.findViewById(R.id.customize_list);
        b.indicator = v.findViewById(R.id.customize_progress);
        return b;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
