package app.tabs;

import com.google.android.material.tabs.TabLayout;

import d3.f_2;

/** A TabLayout tab with its view and position, as the tab callbacks read them. */
public class TabEntry extends f_2 {
    public final TabLayout.TabView view;
    public final int position;

    public TabEntry(TabLayout.Tab tab, int position) {
        super(tab);
        // view is read once here, so later changes to tab.view are not seen.
        this.view = tab.view;
        this.position = position;
    }
}
