package itembinding;

import android.view.View;

/** The shape tile binding under the package ShapeItemAdapter imports. */
public final class ItemShapeBinding extends app.databinding.ItemShapeBinding {
    /**
     * All views are passed unchanged to the app binding superclass.
     */
    public ItemShapeBinding(View root, View image, View premiumBadge, View selectedMark) {
        super(root, image, premiumBadge, selectedMark);
    }
}
