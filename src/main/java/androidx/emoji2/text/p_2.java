/*
 * Fetches a downloadable font for the request with FontsContractCompat.fetchFonts and wraps the
 * first font returned in FontResult. a() clears the callback h while holding lock d.
 */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fonts.FontResult;
import tasks.FontLoadCallback;

/** FontRequestEmojiCompatConfig's font loader as R8 named it: a = context, d = lock, h = callback. */
public final class p_2 {
    public Context a;
    public FontRequest request;
    public final Object d = new Object();
    public FontLoadCallback h;

    public FontResult b() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
        // Any status other than 0, which is FontFamilyResult's OK status, throws with the code in
        // the message, and no fonts are read.
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        return new FontResult(result.getFonts()[0]);
    }

    public void a() {
        synchronized (d) {
            h = null;
        }
    }
}
