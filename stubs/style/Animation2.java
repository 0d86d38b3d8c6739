// QR styling engine stand-in: the shape of one module (pixel).
package style;

public interface Animation2 extends Shape {
}
