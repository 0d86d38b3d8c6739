// QR styling engine stand-in: no colour of its own (nothing drawn, or the dark colour for eyes).
package style;

import android.graphics.Paint;

public final class NoBrush implements Brush {
    public static final NoBrush INSTANCE = new NoBrush();

    @Override
    public Paint createPaint(float size) {
        return SolidColorBrush.paint(0);
    }
}
