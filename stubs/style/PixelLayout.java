// QR styling engine stand-in: dark and light pixel shapes, eye ball and frame, and whether the eyes turn symmetrically.
package style;

public final class PixelLayout {
    public final Animation2 dark, light;
    public final CornerProvider ball;
    public final CornerCutoutProvider frame;
    public final boolean symmetry;

    public PixelLayout(Animation2 dark, Animation2 light, CornerProvider ball, CornerCutoutProvider frame, boolean symmetry) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
        this.symmetry = symmetry;
    }
}
