/*
 * Binds the included toolbar: the title view is looked up inside the root, while the badge and
 * menu views are passed in or found by id.
 */
package layouts;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.R;

/** Binding of the included toolbar: root is the MaterialToolbar, headerTitle its title, imgBadge the Pro badge. */
public class IncludedViewBinding {
    public final View root;
    public final View headerTitle;
    public final View imgBadge;
    public final View menuSave;
    public final View menuOpen;

    public IncludedViewBinding(View root, View imgBadge, View menuSave, View menuOpen) {
        this.root = root;
        // Resolved from root at construction, so the root must already contain the toolbar_title
        // view or this field is null.
        this.headerTitle = root.findViewById(R.id.toolbar_title);
        this.imgBadge = imgBadge;
        this.menuSave = menuSave;
        this.menuOpen = menuOpen;
    }

    /**
     * Each findViewById returns null for an id missing from the layout, and the binding then holds
     * null for that view.
     */
    public static IncludedViewBinding bind(View view) {
        return new IncludedViewBinding(view, view.findViewById(R.id.imgBadge), view.findViewById(R.id.menuSave), view.findViewById(R.id.menuOpen));
    }
}
