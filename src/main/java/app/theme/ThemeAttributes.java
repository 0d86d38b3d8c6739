package app.theme;

// Styleable attribute ids: three framework attributes followed by application attributes.
public abstract class ThemeAttributes {

    /**
     * Positions matter, since styleable lookups index this array by offset; append rather than
     * insert.
     */
    public static final int[] ATTRIBUTES = new int[] {
        16842948, 16842987, 16842993, 2130969074, 2130969075,
        2130969076, 2130969077, 2130969078,
        2130969244, 2130969568, 2130969654,
        2130969686
    };
}
