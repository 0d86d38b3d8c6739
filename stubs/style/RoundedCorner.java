// QR styling engine stand-in: square with every corner rounded by a fraction of its size (eye ball or logo).
package style;

import android.graphics.Path;
import android.graphics.RectF;

import state.ShapeState;

public class RoundedCorner implements CornerProvider {
    public final float radius;

    public RoundedCorner(float radius) {
        this.radius = radius;
    }

    @Override
    public Path getPath(float size, ShapeState state) {
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, size, size), size * radius, size * radius, Path.Direction.CW);
        return path;
    }
}
