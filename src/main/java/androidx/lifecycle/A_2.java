package androidx.lifecycle;

/** Observer under R8's name: p = onChanged. */
public interface A_2 extends Observer {
    void p(Object value);

    @Override
    default void onChanged(Object value) {
        // Routes every onChanged call to p, so implementers supply only p.
        p(value);
    }
}
