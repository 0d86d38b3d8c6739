package m;

import java.util.concurrent.CopyOnWriteArrayList;

/** appcompat's Toolbar as R8 shrank it: a = menu view, G = menu host helper, I = item click listener, O = menu builder callback. */
public abstract class Toolbar {
    public MenuView a;
    public MenuHost G;
    public Z0_2 I;
    public g.K_2 O;

    public abstract static class MenuView {
        public k_2 t;
    }

    public abstract static class MenuHost {
        /**
         * Copy-on-write, so listeners can be added or removed while the list is iterated.
         */
        public CopyOnWriteArrayList b;

        public abstract boolean a();
    }
}
