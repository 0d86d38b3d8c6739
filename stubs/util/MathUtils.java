// Stand-in for merged Kotlin/Compose helpers: clamp (coerceIn), a packed ARGB long as a colour int; rect scaling and turning for the photo editor stickers.
package util;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    public static int colorFromLong(long argb) {
        return (int) argb;
    }

    /** Grows or shrinks the rect about its centre. */
    public static void scaleRect(android.graphics.RectF rect, float scale) {
        float w = rect.width() * scale / 2, h = rect.height() * scale / 2, cx = rect.centerX(), cy = rect.centerY();
        rect.set(cx - w, cy - h, cx + w, cy + h);
    }

    /** Moves the rect's centre by a turn of degrees about (px, py). */
    public static void rotateRect(android.graphics.RectF rect, float px, float py, float degrees) {
        float[] c = {rect.centerX(), rect.centerY()};
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRotate(degrees, px, py);
        m.mapPoints(c);
        rect.offset(c[0] - rect.centerX(), c[1] - rect.centerY());
    }
}
