// QR styling engine stand-in: space kept round the logo, as a fraction of the logo size per side.
package style;

public abstract class LogoPadding {
    public final float size;

    protected LogoPadding(float size) {
        this.size = size;
    }
}
