package C1;

/** NavigationBarView's item selection listener as R8 named it: b = its owner. */
public abstract class b_2 {
    /**
     * Declared as Object, so readers must cast it to the type they expect.
     */
    public Object b;
}
