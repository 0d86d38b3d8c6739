package layouts;

import android.view.View;

/** The category row binding under the package the horizontal holders import. */
public class ItemCategoryBinding extends app.layouts.ItemCategoryBinding {
    /**
     * The root is passed straight to the app layout superclass.
     */
    public ItemCategoryBinding(View root) {
        super(root);
    }
}
