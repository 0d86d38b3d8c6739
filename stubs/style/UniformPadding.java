// QR styling engine stand-in: whole modules touching the padded logo area are left out.
package style;

public final class UniformPadding extends LogoPadding {
    public UniformPadding(float size) {
        super(size);
    }
}
