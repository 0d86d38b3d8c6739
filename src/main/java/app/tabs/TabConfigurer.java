package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** TabLayoutMediator's configuration strategy, handed the tab as a TabEntry. */
public interface TabConfigurer extends TabLayoutMediator.TabConfigurationStrategy {
    void onTabChanged(int position, TabEntry tab);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        // Wraps each tab with its position, building a new TabEntry on every call.
        onTabChanged(position, new TabEntry(tab, position));
    }
}
