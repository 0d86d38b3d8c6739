package d3;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.Tab as R8 shrank it: a(int) = setText, e = parent; hands on to the real tab. */
public class f_2 {
    private final TabLayout.Tab tab;
    public final TabLayout e;

    public f_2(TabLayout.Tab tab) {
        this.tab = tab;
        // Copied at construction, so it stays null if the tab had no parent yet.
        this.e = tab.parent;
    }

    public f_2 a(int resId) {
        tab.setText(resId);
        return this;
    }

    public f_2 setIcon(Drawable icon) {
        tab.setIcon(icon);
        return this;
    }
}
