// QR styling engine stand-in: the logo is drawn over the code, nothing is cleared.
package style;

public final class NoPadding extends LogoPadding {
    public static final NoPadding INSTANCE = new NoPadding();

    private NoPadding() {
        super(0f);
    }
}
