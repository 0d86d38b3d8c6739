// QR styling engine stand-in: square eye ball.
package style;

public final class SquareCorner extends RoundedCorner {
    public SquareCorner() {
        super(0f);
    }
}
