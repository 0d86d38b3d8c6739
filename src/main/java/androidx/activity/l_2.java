package androidx.activity;

/** ComponentActivity's pending-runnable holder as R8 named it: a runs and clears b. */
public final class l_2 {
    public Runnable b;

    public static void a(l_2 holder) {
        Runnable pending = holder.b;
        if (pending != null) {
            // b is cleared before running, so a runnable that re-enters a runs only once.
            holder.b = null;
            pending.run();
        }
    }
}
