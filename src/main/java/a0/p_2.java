package a0;

/** A MenuProvider as R8 named it. */
public interface p_2 {
}
