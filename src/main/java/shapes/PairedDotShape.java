/*
 * Builds a shape from two halves, each either a bar reaching one edge or a centred circle, picked
 * on each call from ShapeState flags. Type 0 works vertically with the top and bottom flags, and
 * any other type works horizontally with left and right. A new Path is made on every call, so the
 * result follows the latest state.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import util.MathUtils;

import android.graphics.Path;

public final class PairedDotShape implements Animation2 {
    public final int type;

    public PairedDotShape(int type) {
        this.type = type;
    }

    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        switch (type) {
            case 0: {
                Path path = new Path();
                // For size 100 the upper bar spans x from 10 to 89.9 and y from 0 to 44.95, and
                // the lower bar starts at the same 44.95, so with both flags set they form one
                // continuous bar.
                if (shapeState.top) {
                    path.addRect(
                        size / 10f,
                        0f,
                        size * 0.899f,
                        (size * 0.899f) / 2f,
                        Path.Direction.CW);
                } else {
                    // Without the top flag, a circle with radius half the size times clamp(0.8, 0,
                    // 1) is added; when both flags are unset, this circle is added twice at the
                    // same place.
                    path.addCircle(
                        size / 2f,
                        size / 2f,
                        (size / 2f) * MathUtils.clamp(0.8f, 0f, 1f),
                        Path.Direction.CW);
                }

                // The lower bar runs from 0.4495 of size down to the bottom edge and shares the
                // upper bar's x range.
                if (shapeState.bottom) {
                    path.addRect(
                        size / 10f,
                        (size * 0.899f) / 2f,
                        size * 0.899f,
                        size,
                        Path.Direction.CW);
                } else {
                    path.addCircle(
                        size / 2f,
                        size / 2f,
                        (size / 2f) * MathUtils.clamp(0.8f, 0f, 1f),
                        Path.Direction.CW);
                }

                return path;
            }
            // The same layout turned sideways: the left and right flags choose bars touching the
            // left and right edges, split at x = 0.4495 of size, with y from size/10 to 0.899 of
            // size.
            default: {
                Path path = new Path();
                if (shapeState.left) {
                    path.addRect(
                        0f,
                        size / 10f,
                        (size * 0.899f) / 2f,
                        size * 0.899f,
                        Path.Direction.CW);
                } else {
                    path.addCircle(
                        size / 2f,
                        size / 2f,
                        (size / 2f) * MathUtils.clamp(0.8f, 0f, 1f),
                        Path.Direction.CW);
                }

                if (shapeState.right) {
                    path.addRect(
                        (size * 0.899f) / 2f,
                        size / 10f,
                        size,
                        size * 0.899f,
                        Path.Direction.CW);
                } else {
                    path.addCircle(
                        size / 2f,
                        size / 2f,
                        (size / 2f) * MathUtils.clamp(0.8f, 0f, 1f),
                        Path.Direction.CW);
                }

                return path;
            }
        }
    }
}
