package androidx.fragment.app;

import android.view.View;

/** SpecialEffectsController.Operation as R8 named it: a = final state, c = its fragment, a() = complete. */
public abstract class b0_2 {
    public int a;
    public Owner c;

    public abstract void a();

    public abstract static class Owner {
        public View E;
    }
}
