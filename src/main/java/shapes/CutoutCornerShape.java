/*
 * Draws a square frame: a size-by-size rounded rectangle minus an inner rounded rectangle inset by
 * size/7, cut with Path.op DIFFERENCE so only the ring between them is filled. cornerType picks
 * which corners get rounded, and in every branch the inner rectangle rounds the same corners as
 * the outer one. The outer radius is size times outerRadius, and the inner radius is innerRatio
 * times size minus four insets. Each call builds new paths; nothing is cached.
 */
package shapes;

import paths.CornerCutoutProvider;
import state.ShapeState;
import models.CornerSizeModel;

import android.graphics.Path;
import android.graphics.RectF;

public final class CutoutCornerShape implements CornerCutoutProvider {
    public final float innerRatio;
    public final int cornerType;
    public final float outerRadius;

    public CutoutCornerShape(CornerSizeModel model, float outerRadius, float innerRatio, int cornerType) {
        this.cornerType = cornerType;
        this.outerRadius = outerRadius;
        this.innerRatio = innerRatio;
    }

    /**
     * Radius arrays follow the Path.addRoundRect order: x,y pairs for top-left, top-right,
     * bottom-right and bottom-left.
     */
    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        float ratio = innerRatio;
        float radius = this.outerRadius;

        switch (cornerType) {
            case 0: {
                Path mainPath = new Path();
                // Inner cutout is inset by a seventh of the size on every side.
                float offset = (size / 7f) * 1f;
                RectF rectF = new RectF(0f, 0f, size, size);
                // outerRadius is a fraction of size: size 70 with outerRadius 0.25 gives a corner
                // radius of 17.5.
                float outerCornerRad = size * radius;

                // Type 0 rounds only the top-right and bottom-left corners.
                mainPath.addRoundRect(
                    rectF,
                    new float[] {
                        0f, 0f,
                        outerCornerRad, outerCornerRad,
                        0f, 0f,
                        outerCornerRad, outerCornerRad
                    },
                    Path.Direction.CW);

                Path cutoutPath = new Path();
                // max is the far edge of the inset square; size 70 gives an offset of 10 and an
                // inner square from 10 to 60.
                float max = size - offset;
                rectF = new RectF(offset, offset, max, max);
                // Four insets are taken off, so size 70 leaves 30 rather than the inner square's
                // width of 50, and innerRatio 0.5 then gives an inner radius of 15.
                float availableDim = size - (offset * 4f);
                float innerCornerRad = availableDim * ratio;

                // Rounds the same two corners as the outer rectangle.
                cutoutPath.addRoundRect(
                    rectF,
                    new float[] {
                        0f, 0f,
                        innerCornerRad, innerCornerRad,
                        0f, 0f,
                        innerCornerRad, innerCornerRad
                    },
                    Path.Direction.CCW);

                // DIFFERENCE removes the cutout area from mainPath in place, leaving the frame,
                // and only mainPath is returned.
                mainPath.op(cutoutPath, Path.Op.DIFFERENCE);
                return mainPath;
            }
            // Type 1 rounds every corner except bottom-right, both outside and inside.
            case 1: {
                Path mainPath = new Path();
                float offset = (size / 7f) * 1f;
                RectF rectF = new RectF(0f, 0f, size, size);
                float outerCornerRad = size * radius;

                mainPath.addRoundRect(
                    rectF,
                    new float[] {
                        outerCornerRad, outerCornerRad,
                        outerCornerRad, outerCornerRad,
                        0f, 0f,
                        outerCornerRad, outerCornerRad
                    },
                    Path.Direction.CW);

                Path cutoutPath = new Path();
                float max = size - offset;
                rectF = new RectF(offset, offset, max, max);
                float availableDim = size - (offset * 4f);
                float innerCornerRad = availableDim * ratio;

                cutoutPath.addRoundRect(
                    rectF,
                    new float[] {
                        innerCornerRad, innerCornerRad,
                        innerCornerRad, innerCornerRad,
                        0f, 0f,
                        innerCornerRad, innerCornerRad
                    },
                    Path.Direction.CCW);

                mainPath.op(cutoutPath, Path.Op.DIFFERENCE);
                return mainPath;
            }
            // Type 2 leaves only the top-left corner square, both outside and inside.
            case 2: {
                Path mainPath = new Path();
                float offset = (size / 7f) * 1f;
                RectF rectF = new RectF(0f, 0f, size, size);
                float outerCornerRad = size * radius;

                mainPath.addRoundRect(
                    rectF,
                    new float[] {
                        0f, 0f,
                        outerCornerRad, outerCornerRad,
                        outerCornerRad, outerCornerRad,
                        outerCornerRad, outerCornerRad
                    },
                    Path.Direction.CW);

                Path cutoutPath = new Path();
                float max = size - offset;
                rectF = new RectF(offset, offset, max, max);
                float availableDim = size - (offset * 4f);
                float innerCornerRad = availableDim * ratio;

                cutoutPath.addRoundRect(
                    rectF,
                    new float[] {
                        0f, 0f,
                        innerCornerRad, innerCornerRad,
                        innerCornerRad, innerCornerRad,
                        innerCornerRad, innerCornerRad
                    },
                    Path.Direction.CCW);

                mainPath.op(cutoutPath, Path.Op.DIFFERENCE);
                return mainPath;
            }
            // Any other cornerType rounds top-left and bottom-right, the opposite diagonal from
            // type 0.
            default: {
                Path mainPath = new Path();
                float offset = (size / 7f) * 1f;
                RectF rectF = new RectF(0f, 0f, size, size);
                float outerCornerRad = size * radius;

                mainPath.addRoundRect(
                    rectF,
                    new float[] {
                        outerCornerRad, outerCornerRad,
                        0f, 0f,
                        outerCornerRad, outerCornerRad,
                        0f, 0f
                    },
                    Path.Direction.CW);

                Path cutoutPath = new Path();
                float max = size - offset;
                rectF = new RectF(offset, offset, max, max);
                float availableDim = size - (offset * 4f);
                float innerCornerRad = availableDim * ratio;

                cutoutPath.addRoundRect(
                    rectF,
                    new float[] {
                        innerCornerRad, innerCornerRad,
                        0f, 0f,
                        innerCornerRad, innerCornerRad,
                        0f, 0f
                    },
                    Path.Direction.CCW);

                mainPath.op(cutoutPath, Path.Op.DIFFERENCE);
                return mainPath;
            }
        }
    }
}
