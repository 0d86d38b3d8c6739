// QR styling engine stand-in: eye ball drawn as 3x3 pixels of the given pixel shape.
package style;

import android.graphics.Path;

import state.ShapeState;

public final class AnimatedBall implements CornerProvider {
    public final Animation2 pixel;

    public AnimatedBall(Animation2 pixel) {
        this.pixel = pixel;
    }

    @Override
    public Path getPath(float size, ShapeState state) {
        return grid(pixel, size, 3, false);
    }

    static Path grid(Animation2 pixel, float size, int n, boolean ring) {
        Path path = new Path();
        float cell = size / n;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (on(x, y, n, ring)) {
                    path.addPath(pixel.getPath(cell, new ShapeState(on(x - 1, y - 1, n, ring), on(x, y - 1, n, ring),
                            on(x + 1, y - 1, n, ring), on(x - 1, y, n, ring), on(x + 1, y, n, ring), on(x - 1, y + 1, n, ring),
                            on(x, y + 1, n, ring), on(x + 1, y + 1, n, ring))), x * cell, y * cell);
                }
            }
        }
        return path;
    }

    private static boolean on(int x, int y, int n, boolean ring) {
        return x >= 0 && y >= 0 && x < n && y < n && (!ring || x == 0 || y == 0 || x == n - 1 || y == n - 1);
    }
}
