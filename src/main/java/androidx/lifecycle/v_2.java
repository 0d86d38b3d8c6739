package androidx.lifecycle;

/** LifecycleRegistry under R8's name: e = handleLifecycleEvent. */
public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Moves the registry to the state that follows the given event.
     */
    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
