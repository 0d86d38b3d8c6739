// QR styling engine stand-in: the shape of an eye's 7x7 frame.
package style;

public interface CornerCutoutProvider extends Shape {
}
