package app.support2;

/** MaterialShapeDrawable's state as R8 shrank it: cornerProgress = the corner interpolation. */
public final class CornerDrawableState {
    /**
     * Starts at 0; callers assign the corner interpolation directly.
     */
    public float cornerProgress;
}
