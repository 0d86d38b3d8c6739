package app.view;

/** WindowInsetsAnimationCompat.BoundsCompat as R8 named it (passed along, not read). */
public abstract class ViewState {
}
