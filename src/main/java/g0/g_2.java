package g0;

import android.view.View;
import android.widget.ListView;

/** ListViewAutoScrollHelper as R8 named it: a = scroller, c = target view, q = list, m / n / o = needs reset / cancel / animating, e = should animate. */
public abstract class g_2 {
    public a_2 a;
    public View c;
    public ListView q;
    public boolean m;
    public boolean n;
    public boolean o;

    /**
     * Flags start false and views start null until a subclass assigns them.
     */
    public abstract boolean e();
}
