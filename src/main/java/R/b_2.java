package R;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.FontCallback under R8's name: i = deliver the retrieved font. */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public final void i(Typeface typeface) {
        // Runs onFontRetrieved directly, on the calling thread.
        onFontRetrieved(typeface);
    }
}
