package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/** A fragment view transition as R8 named it: b = container, c = view, d = its effect (d = complete). */
public abstract class e_2 {
    public ViewGroup b;
    public View c;
    public Effect d;

    public interface Effect {
        void d();
    }
}
