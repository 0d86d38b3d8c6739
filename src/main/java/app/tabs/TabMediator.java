/*
 * Links a TabLayout to a ViewPager2 through TabLayoutMediator, and the configurer sets up each
 * tab. Tabs appear only after attach, and the pager needs an adapter by then.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** TabLayoutMediator taking the app's tab configurer. */
public class TabMediator {
    private final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurer configurer) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, configurer);
    }

    public void attach() {
        mediator.attach();
    }
}
