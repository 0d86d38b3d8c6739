package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** InputContentInfoCompat's API 25 implementation (nothing reads the content info back). */
public final class InputContentApi25 {
    /**
     * All three arguments are dropped, so instances carry no state.
     */
    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
