package m;

/** An appcompat LinearLayout helper as R8 named it (only passed along). */
public abstract class g1_2 {
}
