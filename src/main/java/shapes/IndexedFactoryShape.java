/*
 * Builds a fresh star path from CompositeHelper.createStar on every call, using the fixed type and
 * the current size; unlike CachedIndexedShape, nothing is kept between calls.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.graphics.Path;

public final class IndexedFactoryShape implements Animation2 {
    public final CompositeHelper factory;
    public final int type;

    public IndexedFactoryShape(CompositeHelper factory, int variation) {
        this.factory = factory;
        this.type = variation;
    }

    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        factory.getClass();
        return CompositeHelper.createStar(type, size);
    }
}
