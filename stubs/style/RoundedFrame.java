// QR styling engine stand-in: eye frame ring (one seventh wide) with the chosen corners rounded.
package style;

import android.graphics.Path;
import android.graphics.RectF;

import state.ShapeState;

public class RoundedFrame implements CornerCutoutProvider {
    public final float radius;
    public final boolean topLeft, bottomLeft, topRight, bottomRight;

    public RoundedFrame(float radius, boolean topLeft, boolean bottomLeft, boolean topRight, boolean bottomRight) {
        this.radius = radius;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }

    @Override
    public Path getPath(float size, ShapeState state) {
        float w = size / 7f;
        Path path = rect(0f, size);
        path.op(rect(w, size - 2 * w), Path.Op.DIFFERENCE);
        return path;
    }

    private Path rect(float at, float side) {
        float r = side * radius, tl = topLeft ? r : 0f, tr = topRight ? r : 0f, br = bottomRight ? r : 0f, bl = bottomLeft ? r : 0f;
        Path path = new Path();
        path.addRoundRect(new RectF(at, at, at + side, at + side), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }
}
