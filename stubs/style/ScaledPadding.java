// QR styling engine stand-in: the padded logo shape is cut out of the drawn code.
package style;

public final class ScaledPadding extends LogoPadding {
    public ScaledPadding(float size) {
        super(size);
    }
}
