/*
 * Passes a font resource id and context straight to ResourcesCompat, which loads and returns the
 * Typeface.
 */
package compat;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat's font lookup. */
public final class FontResources {
    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
