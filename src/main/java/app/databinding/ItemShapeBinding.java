package app.databinding;

import android.view.View;

/** The shape tile binding under the package the logo list imports. */
public class ItemShapeBinding extends bindings.ItemShapeBinding {
    public ItemShapeBinding(View root, View image, View premiumBadge, View selectedMark) {
        // Here image comes before premiumBadge, unlike in the foreground binding.
        super(root, image, premiumBadge, selectedMark);
    }
}
