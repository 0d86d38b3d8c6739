// QR styling engine stand-in: eye-ball shape type as the app's custom shapes see it.
package paths;

public interface CornerProvider extends style.CornerProvider {
}
