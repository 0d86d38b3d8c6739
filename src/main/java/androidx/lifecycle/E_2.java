package androidx.lifecycle;

/** ProcessLifecycleOwner's state as R8 named it: a / b = started / resumed counts, c / d = pause / stop sent, f = registry. */
public final class E_2 {
    public int a;
    public int b;
    /**
     * Both flags begin set, as if pause and stop had already been sent.
     */
    public boolean c = true;
    public boolean d = true;
    public v_2 f;
}
