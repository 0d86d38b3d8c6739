/*
 * Returns the colour int for a resource id from ResourcesCompat, passing the theme through for
 * themed colours.
 */
package resources;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat's colour lookup. */
public final class ColorResources {
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
