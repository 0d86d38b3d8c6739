/*
 * Loads a drawable resource through ResourcesCompat with the given theme. An id that does not
 * exist raises Resources.NotFoundException.
 */
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat's drawable lookup. */
public final class DrawableResources {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
