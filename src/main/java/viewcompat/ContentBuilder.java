/*
 * Setters take extras, a link URI and flags; build then yields the ContentPayload.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** ContentInfoCompat's builder. */
public interface ContentBuilder {
    ContentPayload build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
