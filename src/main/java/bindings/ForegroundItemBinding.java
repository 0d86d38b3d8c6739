/*
 * Binding for a colour or template tile. background is the same ImageView as image, and
 * selectedIndicator the same view as selectedMark.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvenix.qrcodegeneratorscanner.R;

/** Binding of a colour/template tile: the image, its premium badge and its selected mark. */
public class ForegroundItemBinding {
    public final View root, premiumBadge, selectedIndicator, selectedMark;
    public final ImageView image, background;

    public ForegroundItemBinding(View root, View premiumBadge, View image, View selectedMark) {
        this.root = root;
        this.premiumBadge = premiumBadge;
        // Fails with ClassCastException if the passed view isn't an ImageView.
        this.image = this.background = (ImageView) image;
        this.selectedIndicator = this.selectedMark = selectedMark;
    }

    /**
     * Inflates item_color without attaching it to parent, then looks up the badge, image and
     * selected views. It returns an app.databinding.ForegroundItemBinding built from them.
     */
    public static app.databinding.ForegroundItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_color, parent, false);
        return new app.databinding.ForegroundItemBinding(v, v.findViewById(R.id.color_premium_badge), v.findViewById(R.id.color_image), v.findViewById(R.id.color_selected));
    }
}
