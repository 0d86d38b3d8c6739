package theme;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** MaterialColors' theme colour lookup and layering, under the name the widget code imports. */
public final class AttributeParser {
    public static int resolveColor(int attr, View view) {
        // Arguments are in the reverse order of MaterialColors.getColor.
        return MaterialColors.getColor(view, attr);
    }

    public static int blendColors(int background, float alpha, int overlay) {
        // Reordered for MaterialColors.layer: overlay is laid over background at alpha.
        return MaterialColors.layer(background, overlay, alpha);
    }
}
