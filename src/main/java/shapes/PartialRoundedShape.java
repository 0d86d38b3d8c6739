/*
 * Draws a size-by-size square whose top-left corner is rounded when roundStart is set and whose
 * bottom-right corner is rounded when roundEnd is set; top-right and bottom-left stay square.
 */
package shapes;

import paths.CornerProvider;
import state.ShapeState;
import adapters.SetAdapter;

import android.graphics.Path;
import android.graphics.RectF;

public final class PartialRoundedShape implements CornerProvider {
    public final boolean roundEnd;
    public final float radiusRatio;
    public final boolean roundStart;

    public PartialRoundedShape(SetAdapter adapter, float radius, boolean roundStart, boolean roundEnd) {
        radiusRatio = radius;
        this.roundStart = roundStart;
        this.roundEnd = roundEnd;
    }

    @Override
    public final Path getPath(float size, ShapeState state) {
        Path path = new Path();
        RectF rectF = new RectF(0.0F, 0.0F, size, size);
        float[] radii = new float[8];
        float ratio = radiusRatio;
        // The radius scales with size: size 100 with radiusRatio 0.25 gives 25, and a false flag
        // gives 0.
        float radius = roundStart ? size * ratio : 0f;
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = 0f;
        radii[3] = 0f;

        radius = roundEnd ? size * ratio : 0f;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = 0f;
        radii[7] = 0f;

        path.addRoundRect(rectF, radii, Path.Direction.CW);
        return path;
    }
}
