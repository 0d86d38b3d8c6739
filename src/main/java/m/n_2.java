package m;

/** ActionMenuView's item click listener as R8 named it. */
public interface n_2 {
}
