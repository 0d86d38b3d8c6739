/*
 * Snapshot of a FontInfo. The result code and font URI are read once in the constructor and kept
 * beside the original.
 */
package fonts;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** FontsContractCompat.FontInfo as the emoji font loader reads it. */
public final class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final Uri source;

    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        resultCode = info.getResultCode();
        source = info.getUri();
    }
}
