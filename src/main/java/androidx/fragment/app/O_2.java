package androidx.fragment.app;

import java.util.ArrayDeque;

/** FragmentManager as R8 shrank it: C = fragments launched for a result, c = the fragment store (m = find by who). */
public abstract class O_2 {
    public ArrayDeque C;
    public Store c;

    public abstract static class Store {
        public abstract t_2 m(String who);
    }
}
