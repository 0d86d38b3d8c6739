// QR styling engine stand-in: polygon eye shapes; kind 2 rhombus ball, 3 circle frame, 4 rhombus frame, 5 octagon frame.
package polygons;

import android.graphics.Path;

import state.ShapeState;
import style.CornerCutoutProvider;
import style.CornerProvider;

public final class PolygonShape implements CornerProvider, CornerCutoutProvider {
    public final int kind;

    public PolygonShape(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public Path getPath(float size, ShapeState state) {
        Path path = outline(size, 0f);
        if (kind > 2) {
            path.op(outline(size, size / 7f), Path.Op.DIFFERENCE);
        }
        return path;
    }

    private Path outline(float size, float inset) {
        Path path = new Path();
        float c = size / 2f, r = c - inset;
        if (kind == 3) {
            path.addCircle(c, c, r, Path.Direction.CW);
            return path;
        }
        int n = kind == 5 ? 8 : 4;
        for (int i = 0; i < n; i++) {
            double a = Math.PI * (2 * i + (n == 8 ? 1 : 0)) / n;
            float x = c + r * (float) Math.cos(a), y = c + r * (float) Math.sin(a);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
