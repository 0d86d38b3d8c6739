package m;

/** Toolbar's item click listener as R8 named it. */
public interface Z0_2 {
}
