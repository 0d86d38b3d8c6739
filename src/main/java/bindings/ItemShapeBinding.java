package bindings;

import android.view.View;
import android.widget.ImageView;

/** Binding of a shape/logo tile: the image, its premium badge and its selected mark. */
public class ItemShapeBinding {
    public final View root, premiumBadge, selectedIndicator, selectedMark;
    public final ImageView image;

    /**
     * The image comes before the badge here, unlike ForegroundItemBinding. The image must be an
     * ImageView, or the cast throws.
     */
    public ItemShapeBinding(View root, View image, View premiumBadge, View selectedMark) {
        this.root = root;
        this.image = (ImageView) image;
        this.premiumBadge = premiumBadge;
        this.selectedIndicator = this.selectedMark = selectedMark;
    }
}
