/*
 * Serves two separate uses from one class: getting ViewModels scoped to a store owner, or holding
 * four views of an inflated form.
 */
package items;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Merged class: a ViewModelProvider, or (kind 12) the WhatsApp/Viber form binding. */
public final class BindingProvider {
    public ViewModelProvider provider;
    public View root, input, container, textView;

    public BindingProvider(ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner);
    }

    /**
     * This constructor leaves provider null, so get only works on instances built from an owner.
     */
    public BindingProvider(View root, View input, View container, View textView, int kind) {
        this.root = root;
        this.input = input;
        this.container = container;
        this.textView = textView;
    }

    /**
     * Delegates to ViewModelProvider, which returns the owner's existing instance of the class or
     * creates and stores a new one.
     */
    public ViewModel get(Class modelClass) {
        return provider.get(modelClass);
    }
}
