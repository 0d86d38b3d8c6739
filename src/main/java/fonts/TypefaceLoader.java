/*
 * Loads a font resource through ResourcesCompat, which throws NotFoundException for an unknown id.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getFont under R8's name. */
public final class TypefaceLoader {
    public static Typeface load(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
