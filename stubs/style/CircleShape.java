// QR styling engine stand-in: round logo shape.
package style;

public final class CircleShape {
    public static final Shape INSTANCE = new RoundedShape(0.5f);
}
