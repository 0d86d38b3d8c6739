package x0;

/** PreferenceGroupAdapter as R8 named it: d = update the preferences. */
public abstract class u {
    public abstract void d();
}
