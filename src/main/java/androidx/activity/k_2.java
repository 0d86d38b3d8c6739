package androidx.activity;

/** ComponentActivity's fully-drawn executor as R8 named it: b = the pending runnable. */
public final class k_2 {
    public Runnable b;
}
