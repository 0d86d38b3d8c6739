/*
 * Makes app.tabs.TabMediator available in this package, passing the tab layout, pager and
 * configurer to it unchanged.
 */
package mediator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tabs.TabConfigurer;

/** app.tabs.TabMediator under the package this code imports. */
public class TabMediator extends app.tabs.TabMediator {
    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurer configurer) {
        super(tabLayout, viewPager, configurer);
    }
}
