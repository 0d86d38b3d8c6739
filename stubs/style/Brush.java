// QR styling engine stand-in: a colour or gradient, made into a paint for a code area of the given size.
package style;

import android.graphics.Paint;

public interface Brush {
    Paint createPaint(float size);
}
