package B4;

import android.view.MenuItem;

/** material's NavigationBarView as R8 named it: a = selection listener, m = select an item. */
public abstract class f_2 {
    /**
     * Declared as Object, so readers must cast it to the type they expect.
     */
    public Object a;

    public abstract void m(MenuItem item);
}
