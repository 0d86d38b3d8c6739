/*
 * Wraps the badge of a TabLayout tab so callers can show, hide and query it. of goes through
 * getOrCreateBadge, so the badge is made on first use and reused after that.
 */
package app.tabs;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

/** The material badge of a tab, found from its TabView. */
public final class TabBadge {
    private final BadgeDrawable badge;

    private TabBadge(BadgeDrawable badge) {
        this.badge = badge;
    }

    public static TabBadge of(TabLayout.TabView view) {
        return new TabBadge(view.getTab().getOrCreateBadge());
    }

    public void setShown(boolean shown) {
        badge.setVisible(shown);
    }

    public boolean isVisible() {
        return badge.isVisible();
    }
}
