// QR styling engine stand-in: radial gradient from the centre of the code to its corners.
package style;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

import gradient.ColorStop;

public final class RadialGradientBrush implements Brush {
    public final List<ColorStop> stops;

    public RadialGradientBrush(List<ColorStop> stops) {
        this.stops = stops;
    }

    @Override
    public Paint createPaint(float size) {
        Paint paint = SolidColorBrush.paint(-16777216);
        paint.setShader(new RadialGradient(size / 2f, size / 2f, size * 0.7072f, ColorStop.colors(stops), ColorStop.offsets(stops), Shader.TileMode.CLAMP));
        return paint;
    }
}
