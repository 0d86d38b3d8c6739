// QR styling engine stand-in: function patterns drawn without a light backing.
package options;

public class EdgeStyle {
    public static final EdgeStyle DEFAULT = new EdgeStyle();
}
