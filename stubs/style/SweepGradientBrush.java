// QR styling engine stand-in: sweep (angular) gradient round the centre of the code.
package style;

import android.graphics.Paint;
import android.graphics.SweepGradient;

import java.util.List;

import gradient.ColorStop;

public final class SweepGradientBrush implements Brush {
    public final List<ColorStop> stops;

    public SweepGradientBrush(List<ColorStop> stops) {
        this.stops = stops;
    }

    @Override
    public Paint createPaint(float size) {
        Paint paint = SolidColorBrush.paint(-16777216);
        paint.setShader(new SweepGradient(size / 2f, size / 2f, ColorStop.colors(stops), ColorStop.offsets(stops)));
        return paint;
    }
}
