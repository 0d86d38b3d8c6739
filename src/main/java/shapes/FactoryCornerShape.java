/*
 * Returns a newly built Path on each call, chosen by type. Types 0, 1, 4, 5 and the default
 * delegate to CompositeHelper builders, while types 2 and 3 build squares here whose corners
 * depend on flags in ShapeState. Nothing is cached, so the result always follows the current size
 * and state.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;
import util.MathUtils;

import android.graphics.Path;
import android.graphics.RectF;

public final class FactoryCornerShape implements Animation2 {
    public final int type;
    public final CompositeHelper factory;

    public FactoryCornerShape(CompositeHelper factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Path getPath(float size, ShapeState shape) {
        switch (type) {
            case 0: {
                factory.getClass();
                return CompositeHelper.createDiamond(size);
            }
            case 1: {
                factory.getClass();
                return CompositeHelper.createGear(size);
            }
            case 2: {
                factory.getClass();
                // The starting corner radius is size times clamp(1, 0, 0.4), that is 0.4 of size;
                // for size 100 this is 40.
                float corner = size * MathUtils.clamp(1f, 0f, 0.4f);
                Path path = new Path();
                boolean right = shape.right;
                boolean bottom = shape.bottom;
                boolean top = shape.top;
                boolean left = shape.left;

                // If any of the four side flags is set, the radius becomes size times clamp(1, 0,
                // 1); whether it is used depends on the corner checks below.
                if (right || left || top || bottom) {
                    corner = size * MathUtils.clamp(1f, 0f, 1f);
                }

                // Unset entries stay 0, so top-right (indices 2 and 3) and bottom-left (6 and 7)
                // are always square.
                float[] radii = new float[8];
                // Top-left rounds only when neither top nor left is set, and bottom-right only
                // when neither bottom nor right is set; radii[5] states the same test in negated
                // form. With only right set and size 100, top-left gets 100 and bottom-right 0.
                radii[0] = (!top && !left) ? corner : 0f;
                radii[1] = (!top && !left) ? corner : 0f;
                radii[4] = (!bottom && !right) ? corner : 0f;
                radii[5] = (bottom || right) ? 0f : corner;
                path.addRoundRect(new RectF(0f, 0f, size, size), radii, Path.Direction.CW);
                path.close();

                return path;
            }
            case 3: {
                factory.getClass();
                Path path = new Path();
                // With none of the eight direction flags set, the rotated square from
                // CompositeHelper with ratio 1 replaces the empty path; otherwise a square with a
                // fixed 4-unit corner radius, not scaled by size, is drawn.
                if (!shape.topLeft && !shape.topRight && !shape.left && !shape.top
                 && !shape.right && !shape.bottomLeft && !shape.bottom && !shape.bottomRight) {
                        path = CompositeHelper.createRotatedSquare(size, 1f);
                } else {
                    path.addRoundRect(
                        new RectF(0f, 0f, size, size),
                        new float[] { 4f, 4f, 4f, 4f, 4f, 4f, 4f, 4f },
                        Path.Direction.CW
                    );
                }
                path.close();
                return path;
            }
            case 4: {
                factory.getClass();
                return CompositeHelper.createRoundRect(size);
            }
            case 5: {
                factory.getClass();
                return CompositeHelper.createDonut(size);
            }
            default: {
                factory.getClass();
                return CompositeHelper.createPentagon(size);
            }
        }
    }
}
