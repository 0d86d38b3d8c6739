// QR styling engine stand-in: function patterns drawn on a light (white) backing.
package options;

public final class EdgeStyleAlt extends EdgeStyle {
    public static final EdgeStyleAlt DEFAULT = new EdgeStyleAlt();
}
