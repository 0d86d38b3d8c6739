/*
 * Turns FontResult entries into a typeface through TypefaceCompat, using one shared instance.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import fonts.FontResult;

/** TypefaceCompat's font-info typeface factory. */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        // Copies each FontResult's FontInfo in order, so infos[i] matches fonts[i].
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // No cancellation signal is given, and style is passed through unchanged.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
