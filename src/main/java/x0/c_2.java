package x0;

/** PreferenceFragmentCompat's bind step as R8 named it: b0 = bind the preferences. */
public abstract class c_2 {
    public abstract void b0();
}
