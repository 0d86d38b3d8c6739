package actionmode;

/** An action mode its close button finishes. */
public interface ActionModeHandle {
    void finish();
}
