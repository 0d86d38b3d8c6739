// QR styling engine stand-in: offset of the code inside its padding (none).
package layout;

public final class QrSpacing {
}
