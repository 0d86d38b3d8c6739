package androidx.fragment.app;

import a0.p_2;

/** FragmentManager's menu provider as R8 named it: a = its host, s = invalidate the menu. */
public abstract class H_2 implements p_2 {
    public Host a;

    public abstract static class Host {
        public abstract void s();
    }
}
