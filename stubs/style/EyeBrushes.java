// QR styling engine stand-in: colours of dark and light modules, eye balls and eye frames (NoBrush: dark colour / none).
package style;

public final class EyeBrushes {
    public final Brush dark, light, ball, frame;

    public EyeBrushes(Brush dark, Brush light, Brush ball, Brush frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }
}
