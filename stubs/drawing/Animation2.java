// QR styling engine stand-in: pixel shape type as the app's shape factory sees it.
package drawing;

public interface Animation2 extends style.Animation2 {
}
