/*
 * Builds a new ratio-scaled Path on every call, picking the CompositeHelper builder from type: 0
 * heart, 1 hexagon, 3 rotated rect, 4 triangle, 5 rotated square, and square for any other value,
 * while type 2 draws a centred circle here. It builds the same shapes as CachedSizedShape without
 * caching, but numbers them differently.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;
import util.MathUtils;

import android.graphics.Path;

public final class ShapeFactoryProvider implements Animation2 {
    public final int type;
    public final CompositeHelper factory;
    /**
     * This is the ratio handed to each builder, not the path size.
     */
    public final float size;

    public ShapeFactoryProvider(CompositeHelper factory, float size, int type) {
        this.type = type;
        this.factory = factory;
        this.size = size;
    }

    /**
     * The parameter size shadows the field, so bare size is the path size and this.size is the
     * ratio.
     */
    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        switch (type) {
            case 0: {
                factory.getClass();
                return CompositeHelper.createHeart(size, this.size);
            }
            case 1: {
                factory.getClass();
                return CompositeHelper.createHexagon(size, this.size);
            }
            case 2: {
                factory.getClass();
                // The radius is half the size times the clamped ratio, so size 60 with ratio 0.5
                // gives 15.
                Path path = new Path();
                path.addCircle(
                    size / 2f,
                    size / 2f,
                    (size / 2f) * MathUtils.clamp(this.size, 0f, 1f),
                    Path.Direction.CW);
                path.close();
                return path;
            }
            case 3: {
                factory.getClass();
                return CompositeHelper.createRotatedRect(size, this.size);
            }
            case 4: {
                factory.getClass();
                return CompositeHelper.createTriangle(size, this.size);
            }
            case 5: {
                factory.getClass();
                return CompositeHelper.createRotatedSquare(size, this.size);
            }
            default: {
                factory.getClass();
                return CompositeHelper.createSquare(size, this.size);
            }
        }
    }
}
