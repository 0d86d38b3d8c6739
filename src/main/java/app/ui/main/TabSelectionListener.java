/*
 * Reacts to tab selection for three owners picked by kind: 0 a TabsFragment, 1 a ViewPager2,
 * anything else a CustomizeActivity. Selecting the tab at position 1 while its badge is visible
 * stores show_badge as false in app settings and hides the badge, undoing what TabBadgeListener
 * shows. Reselecting a tab matters only for kind 1, which scrolls the pager to it.
 */
package app.ui.main;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.shared.AppSettings;
import app.tabs.TabBadge;
import app.tabs.TabEntry;
import app.tabs.TabSelectionCallback;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.BottomTabView;

public final class TabSelectionListener implements TabSelectionCallback {

    public final int kind;
    public final Object owner;

    public TabSelectionListener(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    private void ignoreTabUnselect(TabEntry tab) {
    }

    private void ignoreTabReselect(TabEntry tab) {
    }

    private void ignoreTabSelect(TabEntry obj) {
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                int i = tab.position;
                TabsFragment tabsFragment = (TabsFragment) this.owner;
                tabsFragment.configViewModel.getClass();
                if (i == 1) {
                    TabBadge badge = TabBadge.of(tab.view);
                    // Only a still-visible badge leads to the write, so the preference is not
                    // rewritten on later selections of that tab.
                    if (badge.isVisible()) {
                        ((SharedPreferences) AppSettings.getInstance(tabsFragment.mainActivity).payload).edit().putBoolean("show_badge", false).apply();
                        TabBadge currentBadge = TabBadge.of(tab.view);
                        currentBadge.setShown(false);

                        // For TabsFragment the main activity's bottom tab icon follows the stored
                        // flag: it is read back with default true and the icon is visible only
                        // when true, otherwise GONE.
                        MainActivity mainActivity = tabsFragment.mainActivity;
                        BottomTabView binderView = (BottomTabView) mainActivity.binding.bottomTabs;
                        boolean showBadge = ((SharedPreferences) AppSettings.getInstance(mainActivity).payload).getBoolean("show_badge", true);

                        ImageView iconView = binderView.iconView;
                        if (iconView != null) {
                            iconView.setVisibility(showBadge ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            // Kind 0 has no return, so it falls through into this break; kind 1 reaches it
            // directly and does nothing on selection.
            case 1:
                break;
            default:
                int i2 = tab.position;
                CustomizeActivity activity = (CustomizeActivity) this.owner;
                activity.viewModel.getClass();
                // CustomizeActivity clears the badge the same way but leaves any bottom tab icon
                // alone.
                if (i2 == 1) {
                    TabBadge badge = TabBadge.of(tab.view);
                    if (badge.isVisible()) {
                        ((SharedPreferences) AppSettings.getInstance(activity).payload).edit().putBoolean("show_badge", false).apply();
                        TabBadge currentBadge = TabBadge.of(tab.view);
                        currentBadge.setShown(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onTabReselected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                break;
            // Only kind 1 reacts to reselection, smooth-scrolling the pager to that tab.
            case 1:
                ((ViewPager2) this.owner).setCurrentItem(tab.position, true);
                return;
            default:
        }
    }
}
