// QR styling engine stand-in: the shape of an eye's 3x3 ball.
package style;

public interface CornerProvider extends Shape {
}
