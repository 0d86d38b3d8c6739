// QR styling engine stand-in: eye-frame shape type as the app's custom shapes see it.
package paths;

public interface CornerCutoutProvider extends style.CornerCutoutProvider {
}
