// QR styling engine stand-in: one solid colour.
package style;

import android.graphics.Paint;

public final class SolidColorBrush implements Brush {
    public final int color;

    public SolidColorBrush(int color) {
        this.color = color;
    }

    @Override
    public Paint createPaint(float size) {
        return paint(color);
    }

    public static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }
}
