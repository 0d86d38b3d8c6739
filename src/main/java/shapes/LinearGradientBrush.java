/*
 * Builds a paint whose shader runs a linear gradient through the centre of a square of the given
 * size, along the brush angle.
 */
package shapes;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import style.Brush;
import style.SolidColorBrush;

/**
 * Linear gradient across the code at the given angle in degrees, colours spaced evenly.
 */
public final class LinearGradientBrush implements Brush {
    public final int angle;
    public final int[] colors;

    public LinearGradientBrush(int angle, int[] colors) {
        this.angle = angle;
        this.colors = colors;
    }

    @Override
    public Paint createPaint(float size) {
        // Endpoints lie half a size from the centre along the angle: size 100 at angle 0 gives
        // (0,50) to (100,50); at angle 90 it gives (50,0) to (50,100).
        float c = size / 2f, dx = c * (float) Math.cos(Math.toRadians(angle)), dy = c * (float) Math.sin(Math.toRadians(angle));
        Paint paint = SolidColorBrush.paint(-16777216);
        // Null positions space the colours evenly; CLAMP repeats the end colours beyond the
        // endpoints.
        paint.setShader(new LinearGradient(c - dx, c - dy, c + dx, c + dy, colors, null, Shader.TileMode.CLAMP));
        return paint;
    }
}
