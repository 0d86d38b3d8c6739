// QR styling engine stand-in: pixel shape type as the app's custom shapes see it.
package paths;

public interface Animation2 extends drawing.Animation2 {
}
