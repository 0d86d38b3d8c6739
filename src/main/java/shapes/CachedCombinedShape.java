/*
 * Supplies a Path from CompositeHelper.transformPath, built once from the first call's size plus
 * the fixed ratio, offset and base path, and then handed out as copies.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.graphics.Path;

public final class CachedCombinedShape implements Animation2 {

    public final CompositeHelper factory;
    public final Path basePath;
    public final float ratio;
    public final float offset;
    public Path cachedPath;

    public CachedCombinedShape(CompositeHelper factory, float ratio, float offset, Path basePath) {
        this.factory = factory;
        this.ratio = ratio;
        this.offset = offset;
        this.basePath = basePath;
    }

    @Override
    public final Path getPath(float size, ShapeState state) {
        // The first call's size fixes the cached geometry, and later calls with another size get
        // the same path.
        if (this.cachedPath == null) {
            // getClass() throws NullPointerException on a null factory; transformPath itself is
            // called statically.
            this.factory.getClass();
            cachedPath = CompositeHelper.transformPath(size, ratio, offset, basePath);
        }
        // Returning a copy keeps a caller that transforms the result from altering cachedPath.
        return new Path(this.cachedPath);
    }
}
