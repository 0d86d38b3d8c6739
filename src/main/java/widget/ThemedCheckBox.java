/*
 * Checkbox that can tint itself from theme colors. When enabled, it resolves
 * colorControlActivated, colorOnSurface and colorSurface, blends the first two with the surface
 * color at fixed opacities, and maps the four results onto the state combinations in
 * ENABLED_CHECKED_STATES. The list is built once per instance and cached in tintList, so later
 * theme changes do not rebuild it. onAttachedToWindow applies the themed tint again when the flag
 * is set but the view currently has none.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.galvenix.qrcodegeneratorscanner.R;
import compat.CompatCheckBox;

import tint.Initializer;

public final class ThemedCheckBox extends CompatCheckBox {

    /**
     * Rows line up with the tintColors indexes: 0 enabled and checked, 1 enabled and unchecked, 2
     * disabled and checked, 3 disabled and unchecked. A negated attribute means that state must be
     * absent. Both disabled rows use the unchecked color at 0.38.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;


    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] tintColors = new int[4];
            int checkboxStateChecked = theme.AttributeParser.resolveColor(R.attr.colorControlActivated,this);
            int checkboxStateUnchecked = theme.AttributeParser.resolveColor(R.attr.colorOnSurface,this);
            int controlActivated = theme.AttributeParser.resolveColor(R.attr.colorSurface,this);

            // Fully opaque.
            tintColors[0] = theme.AttributeParser.blendColors(controlActivated, 1f, checkboxStateChecked);
            // Opacity 0.54
            tintColors[1] = theme.AttributeParser.blendColors(controlActivated, 0.54f, checkboxStateUnchecked);
            // Opacity 0.38
            tintColors[2] = theme.AttributeParser.blendColors(controlActivated, 0.38f, checkboxStateUnchecked);
            // Opacity 0.38
            tintColors[3] = theme.AttributeParser.blendColors(controlActivated, 0.38f, checkboxStateUnchecked);

            tintList = new ColorStateList(ENABLED_CHECKED_STATES, tintColors);
        }

        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && Initializer.getTint(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false removes the tint but keeps the cached tintList, so a later true reuses it.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            Initializer.setTint(this,this.getMaterialThemeColorsTintList());
        } else {
            Initializer.setTint(this,null);
        }
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
