package binding;

import android.content.ClipDescription;
import android.net.Uri;

/** Kind 7: InputContentInfoCompat below API 25; only its description is read. */
public final class LinearItemBinding {
    public LinearItemBinding(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
