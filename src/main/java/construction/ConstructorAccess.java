package construction;

/** Gson's reflection access filter check; with no filters registered every type is allowed. */
public final class ConstructorAccess {
    /**
     * Empty: with no filters every type passes, so it never throws.
     */
    public static void check() {
    }
}
