package contentimpl;

import android.view.ContentInfo;

/** ContentInfoCompat's platform implementation: wraps a ContentInfo. */
public final class DecoderFactory {
    public final ContentInfo contentInfo;

    public DecoderFactory(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
