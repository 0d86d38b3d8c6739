// QR styling engine stand-in: round eye ball.
package style;

public final class CircleCorner extends RoundedCorner {
    public CircleCorner() {
        super(0.5f);
    }
}
