/*
 * Sets up a tab given its position: the tab at position 1 gets its badge shown when showBadge was
 * true at construction, and every tab gets its title from the static
 * ImagePickerViewModel.setTabTitle. Kind 0 expects a TabsFragment owner, any other kind a
 * CustomizeActivity.
 */
package app.ui.main;

import app.tabs.TabBadge;
import app.tabs.TabConfigurer;
import app.tabs.TabEntry;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import ui.viewmodel.ImagePickerViewModel;

public final class TabBadgeListener implements TabConfigurer {

    public final int kind;
    public final Object owner;
    public final boolean showBadge;

    public TabBadgeListener(Object owner, boolean showBadge, int kind) {
        this.owner = owner;
        this.showBadge = showBadge;
        this.kind = kind;
    }

    @Override
    public final void onTabChanged(int position, TabEntry tab) {
        switch (this.kind) {
            case 0:
                TabsFragment tabsFragment = (TabsFragment) this.owner;
                // getClass here only makes a null view model fail with NullPointerException, since
                // the title call is static. This listener only ever shows badges; hiding is left
                // to TabSelectionListener.
                tabsFragment.configViewModel.getClass();
                if (position == 1 && this.showBadge) {
                    TabBadge badge = TabBadge.of(tab.view);
                    badge.setShown(true);
                }
                tabsFragment.configViewModel.getClass();
                ImagePickerViewModel.setTabTitle(position, tab);
                return;
            default:
                boolean z2 = this.showBadge;
                CustomizeActivity activity = (CustomizeActivity) this.owner;
                if (z2) {
                    activity.viewModel.getClass();
                    if (position == 1) {
                        TabBadge.of(tab.view).setShown(true);
                    }
                }
                activity.viewModel.getClass();
                ImagePickerViewModel.setTabTitle(position, tab);
                return;
        }
    }
}
