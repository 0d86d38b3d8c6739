/*
 * Each call asks CompositeHelper.transformPath for a new Path from the given size and the fixed
 * ratio, offset and base path, so a size change takes effect at once, unlike the cached variant.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.graphics.Path;

public final class CombinedPathShape implements Animation2 {
    public final float ratio;
    public final Path basePath;
    public final float offset;
    public final CompositeHelper factory;

    public CombinedPathShape(CompositeHelper factory, float ratio, float offset, Path basePath) {
        this.factory = factory;
        this.ratio = ratio;
        this.offset = offset;
        this.basePath = basePath;
    }

    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        // Throws NullPointerException here if factory is null.
        factory.getClass();
        return CompositeHelper.transformPath(size, ratio, offset, basePath);
    }
}
