/*
 * Lazily builds one of five CompositeHelper paths chosen by type and returns a fresh copy of it on
 * every call. Types 0 to 3 pick the donut, gear, round-rect and diamond builders, and any other
 * value falls to the pentagon builder. The one cachedPath field serves every branch because type
 * is final, so only one branch runs for an instance.
 */
package shapes;

import paths.Animation2;
import state.ShapeState;
import app.support2.CompositeHelper;

import android.graphics.Path;

public final class CachedFactoryShape implements Animation2 {
    public final int type;
    public final CompositeHelper factory;
    public Path cachedPath;

    public CachedFactoryShape(CompositeHelper factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Path getPath(float size, ShapeState shapeState) {
        // The size from the first call fixes the cached path, whatever size later calls pass.
        switch (type) {
            case 0: {
                if (cachedPath == null) {
                    // getClass() throws NullPointerException on a null factory before the static
                    // builder runs.
                    factory.getClass();
                    cachedPath = CompositeHelper.createDonut(size);
                }
                // A copy, so changes the caller makes to the returned Path never reach cachedPath.
                return new Path(cachedPath);
            }

            case 1: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createGear(size);
                }
                return new Path(cachedPath);
            }
            case 2: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createRoundRect(size);
                }
                return new Path(cachedPath);
            }
            case 3: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createDiamond(size);
                }
                return new Path(cachedPath);
            }
            // Negative values and anything above 3 land here.
            default: {
                if (cachedPath == null) {
                    factory.getClass();
                    cachedPath = CompositeHelper.createPentagon(size);
                }
                return new Path(cachedPath);
            }
        }
    }
}
