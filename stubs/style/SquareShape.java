// QR styling engine stand-in: square logo shape.
package style;

public final class SquareShape {
    public static final Shape INSTANCE = new RoundedShape(0f);
}
