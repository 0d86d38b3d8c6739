/*
 * Holds a small list of Animation2 shapes chosen by a shape key and hands out paths from one of
 * them, moving to the next whenever a different ShapeState object arrives. The constructor fills
 * the list from CompositeHelper helpers or drawable resources, passing useCachedShapes through so
 * each entry either caches or rebuilds its path, and then selects the first entry. getPath steps
 * through the list in order and wraps to the start, so repeated calls with the same state reuse
 * one shape.
 */
package shapes;

import com.galvenix.qrcodegeneratorscanner.R;
import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapeCycler implements Animation2 {
    /**
     * A raw list of Animation2 entries, filled only in the constructor.
     */
    public final ArrayList shapes = new ArrayList();
    /**
     * Fixed after construction: three entries for most keys, two for key 22, and zero for any
     * unlisted key.
     */
    public final int count;
    public Animation2 current;
    /**
     * Compared by reference in getPath; it starts as ShapeState.EMPTY, so a first call with that
     * exact object does not advance.
     */
    public ShapeState lastState;
    /**
     * Starts at -1 so the constructor's first nextIndex call yields 0.
     */
    public int index;

    public ShapeCycler(CompositeHelper factory, Context context, int shapeKey, boolean useCachedShapes) {
        lastState = ShapeState.EMPTY;
        index = -1;
        // Each key adds the same helper at three growing scale values, such as 0.6, 0.75 and 0.9
        // for key 18.
        if (shapeKey == 18) {
            shapes.add(factory.portraitShape(0.6f, useCachedShapes));
            shapes.add(factory.portraitShape(0.75f, useCachedShapes));
            shapes.add(factory.portraitShape(0.9f, useCachedShapes));
        }
        else if (shapeKey == 19) {
            shapes.add(factory.landscapeShape(0.6f, useCachedShapes));
            shapes.add(factory.landscapeShape(0.8f, useCachedShapes));
            shapes.add(factory.landscapeShape(1.0f, useCachedShapes));
        }
        else if (shapeKey == 8) {
            shapes.add(factory.heartShape(0.6f, useCachedShapes));
            shapes.add(factory.heartShape(0.75f, useCachedShapes));
            shapes.add(factory.heartShape(0.9f, useCachedShapes));
        }
        else if (shapeKey == 20) {
            shapes.add(factory.wideLandscapeShape(0.6f, useCachedShapes));
            shapes.add(factory.wideLandscapeShape(0.75f, useCachedShapes));
            shapes.add(factory.wideLandscapeShape(1.0f, useCachedShapes));
        }
        else if (shapeKey == 22) {
            // Throws NullPointerException here for a null factory, before any shape is added.
            factory.getClass();
            if (useCachedShapes) {
                // The cached and uncached picks give the same geometry: CachedSizedShape type 0
                // and ShapeFactoryProvider type 5 both call createRotatedSquare with ratio 1.
                shapes.add(new CachedSizedShape(factory, 1.0f, 0));
            } else {
                shapes.add(new ShapeFactoryProvider(factory, 1.0f, 5));
            }
            if (useCachedShapes) {
                // Likewise, CachedFactoryShape and FactoryCornerShape type 1 both use createGear.
                shapes.add(new CachedFactoryShape(factory, 1));
            } else {
                shapes.add(new FactoryCornerShape(factory, 1));
            }
        }
        else if (shapeKey == 21) {
            // Drawable-based keys load one drawable resource at three scales; the scale values
            // differ per key, reaching 1.6 here.
            shapes.add(factory.drawableShape(context, 1.2f, R.drawable.shape_eye_frame_square, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.3f, R.drawable.shape_eye_frame_square, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.6f, R.drawable.shape_eye_frame_square, useCachedShapes));
        } 
        else if (shapeKey == 34) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_frame_circle, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.9f, R.drawable.shape_eye_frame_circle, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.4f, R.drawable.shape_eye_frame_circle, useCachedShapes));
        } else if (shapeKey == 36) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_frame_rounded, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.9f, R.drawable.shape_eye_frame_rounded, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.2f, R.drawable.shape_eye_frame_rounded, useCachedShapes));
        } else if (shapeKey == 37) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_ball_square, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.9f, R.drawable.shape_eye_ball_square, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.2f, R.drawable.shape_eye_ball_square, useCachedShapes));
        } else if (shapeKey == 38) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_ball_circle, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.8f, R.drawable.shape_eye_ball_circle, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.0f, R.drawable.shape_eye_ball_circle, useCachedShapes));
        } else if (shapeKey == 39) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_frame_leaf, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.9f, R.drawable.shape_eye_frame_leaf, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.2f, R.drawable.shape_eye_frame_leaf, useCachedShapes));
        } else if (shapeKey == 40) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_ball_leaf, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.8f, R.drawable.shape_eye_ball_leaf, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.0f, R.drawable.shape_eye_ball_leaf, useCachedShapes));
        } else if (shapeKey == 41) {
            shapes.add(factory.drawableShape(context, 0.7f, R.drawable.shape_eye_ball_rounded, useCachedShapes));
            shapes.add(factory.drawableShape(context, 0.9f, R.drawable.shape_eye_ball_rounded, useCachedShapes));
            shapes.add(factory.drawableShape(context, 1.2f, R.drawable.shape_eye_ball_rounded, useCachedShapes));
        }
        // An unlisted key leaves count at 0; nextIndex then returns 0 and get(0) throws
        // IndexOutOfBoundsException, so only the listed keys can be used.
        count = shapes.size();
        current = (Animation2) shapes.get(nextIndex());
    }

    /**
     * Pre-increments index and wraps to 0 past the last entry, so with count 3 the sequence is 0,
     * 1, 2, 0.
     */
    public final int nextIndex() {
        int idx = ++index;
        if (idx > count - 1) {
            index = 0;
            idx = 0;
        }
        return idx;
    }

    // Switches to the next shape whenever a different state is passed in.
    @Override
    public final Path getPath(float size, ShapeState state) {
        // This is a reference comparison, so an equal but distinct ShapeState object still
        // advances. With count 3, the constructor leaves index 0, a first call with a non-EMPTY
        // state moves to 1, the same object again stays at 1, and two further new states give 2
        // and then 0.
        if (lastState != state) {
            lastState = state;
            current = (Animation2) shapes.get(nextIndex());
        }
        return current.getPath(size, state);
    }
}
