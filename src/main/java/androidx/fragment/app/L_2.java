package androidx.fragment.app;

/** FragmentManager.LaunchedFragmentInfo as R8 named it: a = fragment who, b = request code. */
public final class L_2 {
    public String a;
    public int b;
}
