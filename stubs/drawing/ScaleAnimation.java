// QR styling engine stand-in: square pixel whose free corners (no neighbour on either side) are rounded.
package drawing;

import android.graphics.Path;
import android.graphics.RectF;

import state.ShapeState;

public final class ScaleAnimation implements Animation2 {
    public final float radius;

    public ScaleAnimation(float radius) {
        this.radius = radius;
    }

    @Override
    public Path getPath(float size, ShapeState s) {
        float r = size * radius;
        float tl = s.top || s.left ? 0f : r, tr = s.top || s.right ? 0f : r;
        float br = s.bottom || s.right ? 0f : r, bl = s.bottom || s.left ? 0f : r;
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, size, size), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }
}
