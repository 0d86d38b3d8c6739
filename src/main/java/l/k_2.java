package l;

import android.view.MenuItem;

/** MenuBuilder.Callback as R8 named it: c = item selected, h = menu mode changed. */
public interface k_2 {
    boolean c(m_2 menu, MenuItem item);

    /**
     * Both methods receive the menu that raised the event.
     */
    void h(m_2 menu);
}
