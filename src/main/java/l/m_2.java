package l;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's MenuBuilder under R8's names: w / v = stop / start dispatching item changes. */
public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    /**
     * Pair with v(). Item changes are held back until v() dispatches them.
     */
    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
