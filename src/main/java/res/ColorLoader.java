/*
 * Resolves a colour resource id to a packed ARGB int through ResourcesCompat, using the given
 * theme.
 */
package res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getColor under R8's name. */
public final class ColorLoader {
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
