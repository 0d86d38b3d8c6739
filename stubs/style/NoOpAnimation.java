// QR styling engine stand-in: the default square pixel.
package style;

import android.graphics.Path;

import state.ShapeState;

public class NoOpAnimation implements Animation2 {
    public static final NoOpAnimation INSTANCE = new NoOpAnimation();

    @Override
    public Path getPath(float size, ShapeState state) {
        Path path = new Path();
        path.addRect(0f, 0f, size, size, Path.Direction.CW);
        return path;
    }
}
