// QR styling engine stand-in: the empty image (no logo).
package layout;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class ImageSource {
    public static final Drawable EMPTY = new ColorDrawable(0);
}
