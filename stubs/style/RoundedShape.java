// QR styling engine stand-in: logo shape with rounded corners.
package style;

public final class RoundedShape extends RoundedCorner {
    public RoundedShape(float radius) {
        super(radius);
    }
}
