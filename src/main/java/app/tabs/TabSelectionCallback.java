/*
 * Turns TabLayout selection events into calls that carry a fresh TabEntry with the tab and its
 * position. Implementers handle selection and reselection, while the empty default ignores
 * unselection.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

/** TabLayout's selection listener, handed the tab as a TabEntry. */
public interface TabSelectionCallback extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabEntry tab);

    void onTabReselected(TabEntry tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabEntry(tab, tab.getPosition()));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new TabEntry(tab, tab.getPosition()));
    }
}
