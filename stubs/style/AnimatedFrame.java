// QR styling engine stand-in: eye frame drawn as a 7x7 ring of pixels of the given pixel shape.
package style;

import android.graphics.Path;

import state.ShapeState;

public final class AnimatedFrame implements CornerCutoutProvider {
    public final Animation2 pixel;

    public AnimatedFrame(Animation2 pixel) {
        this.pixel = pixel;
    }

    @Override
    public Path getPath(float size, ShapeState state) {
        return AnimatedBall.grid(pixel, size, 7, true);
    }
}
