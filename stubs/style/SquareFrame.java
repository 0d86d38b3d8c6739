// QR styling engine stand-in: square eye frame.
package style;

public final class SquareFrame extends RoundedFrame {
    public SquareFrame() {
        super(0f, false, false, false, false);
    }
}
