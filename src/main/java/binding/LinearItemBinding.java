package binding;

import android.content.ClipDescription;
import android.net.Uri;

/** Kind 7: InputContentInfoCompat's fields below API 25 (content URI, description, link URI). */
public final class LinearItemBinding {
    public final int kind;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LinearItemBinding(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
