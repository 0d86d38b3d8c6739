/*
 * Lazily builds one of seven ratio-scaled shapes for a fixed type and returns copies of it. Types
 * 0 and 2 to 5 call the rotated-square, triangle, square, rotated-rect and hexagon builders of
 * CompositeHelper with ratio, type 1 draws a circle here, and any other type uses the heart
 * builder. The same builders appear in ShapeFactoryProvider under different type numbers; type 0
 * here matches type 5 there.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;
import util.MathUtils;

import android.graphics.Path;

public final class CachedSizedShape implements Animation2 {
    public final CompositeHelper factory;
    public final int type;
    public final float ratio;
    public Path cachedPath;

    public CachedSizedShape(CompositeHelper factory, float ratio, int type) {
        this.type = type;
        this.factory = factory;
        this.ratio = ratio;
    }

    @Override
    public final Path getPath(float shapeSize, ShapeState shapeState) {
        // Whichever branch runs first stores cachedPath using that call's shapeSize, and later
        // sizes never change it.
        switch (type) {
            case 0: {
                if (cachedPath == null) {
                    // getClass() throws NullPointerException for a null factory, even in the
                    // circle branch that calls no helper.
                    factory.getClass();
                    cachedPath = CompositeHelper.createRotatedSquare(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
            case 1: {
                if (cachedPath == null) {
                    factory.getClass();
                    Path path = new Path();
                    // The circle is centred in the size-by-size square, and its radius is half the
                    // size times ratio clamped to 0..1, so size 100 with ratio 1 gives radius 50,
                    // touching all four edges.
                    path.addCircle(shapeSize / 2f, shapeSize / 2f, (shapeSize / 2f) * MathUtils.clamp(ratio, 0f, 1f), Path.Direction.CW);
                    path.close();
                    cachedPath = path;
                }
                return new Path(cachedPath);
            }
            case 2: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createTriangle(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
            case 3: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createSquare(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
            case 4: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createRotatedRect(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
            case 5: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createHexagon(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
            // Type 6 and every value outside 0 to 5 build a heart.
            default: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createHeart(shapeSize, ratio);
                }
                return new Path(cachedPath);
            }
        }
    }
}
