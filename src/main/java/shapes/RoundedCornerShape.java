/*
 * Draws a size-by-size square with some corners rounded by size times radiusRatio, picking which
 * corners from the corner id. Ids 0 and 1 each round one diagonal pair, id 2 rounds all but
 * top-left, and any other id rounds all but bottom-right. Each call makes a new Path.
 */
package shapes;

import paths.CornerProvider;
import state.ShapeState;
import adapters.SetAdapter;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedCornerShape implements CornerProvider {
    public final float radiusRatio;
    public final int corner;

    public RoundedCornerShape(SetAdapter adapter, float radius, int id) {
        corner = id;
        radiusRatio = radius;
    }

    @Override
    public final Path getPath(float size, ShapeState state) {
        // Each radius array holds x and y radii per corner in addRoundRect order: top-left,
        // top-right, bottom-right, bottom-left.
        switch (corner) {
            case 0: {
                Path path = new Path();
                RectF rectF = new RectF(0.0F, 0.0F, size, size);
                float[] radiusArray = new float[8];
                // The radius grows with size: size 80 with radiusRatio 0.25 gives 20 on each
                // rounded corner.
                float radius = size * radiusRatio;
                // Id 0 rounds top-left and bottom-right.
                radiusArray[0] = radius;
                radiusArray[1] = radius;
                radiusArray[2] = 0.0F;
                radiusArray[3] = 0.0F;
                radiusArray[4] = radius;
                radiusArray[5] = radius;
                radiusArray[6] = 0.0F;
                radiusArray[7] = 0.0F;
                path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
                return path;
            }
            case 1: {
                Path path = new Path();
                RectF rectF = new RectF(0.0F, 0.0F, size, size);
                float[] radiusArray = new float[8];
                float radius = size * radiusRatio;
                // Id 1 rounds top-right and bottom-left, the other diagonal.
                radiusArray[0] = 0.0F;
                radiusArray[1] = 0.0F;
                radiusArray[2] = radius;
                radiusArray[3] = radius;
                radiusArray[4] = 0.0F;
                radiusArray[5] = 0.0F;
                radiusArray[6] = radius;
                radiusArray[7] = radius;
                path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
                return path;
            }
            case 2: {
                Path path = new Path();
                RectF rectF = new RectF(0.0F, 0.0F, size, size);
                float radius = size * radiusRatio;
                float[] radiusArray = new float[8];
                // Id 2 leaves only the top-left corner square.
                radiusArray[0] = 0.0F;
                radiusArray[1] = 0.0F;
                radiusArray[2] = radius;
                radiusArray[3] = radius;
                radiusArray[4] = radius;
                radiusArray[5] = radius;
                radiusArray[6] = radius;
                radiusArray[7] = radius;
                path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
                return path;
            }
            // Ids 3 and above, and all negative ids, leave only the bottom-right corner square.
            default: {
                Path path = new Path();
                RectF rectF = new RectF(0.0F, 0.0F, size, size);
                float[] radiusArray = new float[8];
                float radius = size * radiusRatio;
                radiusArray[0] = radius;
                radiusArray[1] = radius;
                radiusArray[2] = radius;
                radiusArray[3] = radius;
                radiusArray[4] = 0.0F;
                radiusArray[5] = 0.0F;
                radiusArray[6] = radius;
                radiusArray[7] = radius;
                path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
                return path;
            }
        }
    }
}
