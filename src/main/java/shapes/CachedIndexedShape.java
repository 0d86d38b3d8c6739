/*
 * Caches the path from CompositeHelper.createStar for the fixed type and the first call's size,
 * and returns a new copy each time so callers can change it without touching the cache.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.graphics.Path;

public final class CachedIndexedShape implements Animation2 {
    public final CompositeHelper factory;
    public final int type;
    public Path cachedPath;

    public CachedIndexedShape(CompositeHelper factory, int variation) {
        this.factory = factory;
        this.type = variation;
    }

    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        // Built once, so a later call with a different size still returns the first geometry.
        if (cachedPath == null) {
            factory.getClass();
            cachedPath = CompositeHelper.createStar(type, size);
        }
        return new Path(cachedPath);
    }
}
