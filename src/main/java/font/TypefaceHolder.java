package font;

import android.graphics.Typeface;

/** A view waiting for a font fetched asynchronously (appcompat's text helper), set once it arrives. */
public interface TypefaceHolder {
    /**
     * Called only once the asynchronous fetch completes, not when the holder is registered.
     */
    void setTypeface(Typeface typeface);
}
