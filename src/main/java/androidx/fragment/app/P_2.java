package androidx.fragment.app;

/** FragmentManagerImpl under R8's name. */
public abstract class P_2 extends O_2 {
}
