/*
 * Subclass of layouts.IncludedViewBinding that carries the same toolbar views under the
 * databinding package.
 */
package databinding;

import android.view.View;

/** The toolbar binding under the package the create screens import. */
public final class IncludedViewBinding extends layouts.IncludedViewBinding {
    public IncludedViewBinding(View root, View imgBadge, View menuSave, View menuOpen) {
        super(root, imgBadge, menuSave, menuOpen);
    }

    /**
     * Finds the views through the parent's bind, then wraps them again with the passed view as
     * root.
     */
    public static IncludedViewBinding bind(View view) {
        layouts.IncludedViewBinding b = layouts.IncludedViewBinding.bind(view);
        return new IncludedViewBinding(view, b.imgBadge, b.menuSave, b.menuOpen);
    }
}
