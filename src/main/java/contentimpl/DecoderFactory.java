package contentimpl;

import android.view.ContentInfo;

/** ContentInfoCompat's platform implementation (nothing reads the wrapped ContentInfo back). */
public final class DecoderFactory {
    /**
     * The given ContentInfo is dropped; the constructor keeps no state.
     */
    public DecoderFactory(ContentInfo contentInfo) {
    }
}
