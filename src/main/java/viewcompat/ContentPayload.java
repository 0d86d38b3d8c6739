package viewcompat;

import contentimpl.DecoderFactory;

/** ContentInfoCompat: the content a view receives, held by its platform wrapper. */
public final class ContentPayload {
    /**
     * The content argument is not stored, so the payload holds no state.
     */
    public ContentPayload(DecoderFactory content) {
    }
}
