// QR styling engine stand-in: a shape that fills a square of the given size (also the logo shape).
package style;

import android.graphics.Path;

import state.ShapeState;

public interface Shape {
    Path getPath(float size, ShapeState state);
}
