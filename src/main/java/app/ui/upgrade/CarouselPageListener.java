/*
 * Keeps a looping page carousel on either upgrade screen in step with its tab strip and
 * auto-scroll timer. Mode 0 drives the standard upgrade activity's viewPager, and any other value
 * drives the sale activity's pager. The code treats positions 0 and pageCount-1 as wrap-around
 * edges, so the real pages are 1 to pageCount-2. When scrolling settles on an edge, the pager
 * jumps to the matching real page. Each selection syncs the tab and restarts the host's 2500 ms
 * auto-scroll runnable.
 */
package app.ui.upgrade;

import android.os.Handler;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;
import app.tasks.ActivityRunnable;
import app.widget.PageChangeCallback;

public final class CarouselPageListener extends PageChangeCallback
{
    /**
     * Total pager positions including both edges; with 5, the real pages are 1 to 3 and the tabs
     * are 0 to 2.
     */
    public final int pageCount;

    public final BaseActivity host;
    /**
     * 0 selects the standard upgrade activity and anything else the sale activity. The host is
     * cast to match, so a mismatched pair throws ClassCastException on the first callback.
     */
    public final int mode;

    public CarouselPageListener(BaseActivity host, int pageCount, int mode)
    {
        super();
        this.mode = mode;
        this.host = host;
        this.pageCount = pageCount;
    }

    @Override // PageChangeCallback
    public final void onPageScrollStateChanged(int state)
    {
        // When idle on an edge page, jump without animation to the matching page to loop the carousel
        switch(mode)
        {
            case 0:
                // State 0 is the idle scroll state, so the jump happens only after a swipe or
                // animation has fully settled.
                if(state == 0)
                {
                    UpgradeToProActivity activity = (UpgradeToProActivity) this.host;


                    if(activity.binding.viewPager.getCurrentItem() == (pageCount - 1))
                    {
                        // Passing false skips the animation so the wrap is not seen. With
                        // pageCount 5, settling on 4 jumps to 1.
                        activity.binding.viewPager.setCurrentItem(1, false);
                    }
                    else if(activity.binding.viewPager.getCurrentItem() == 0)
                    {
                         // With pageCount 5, settling on 0 jumps to 3, the last real page.
                         activity.binding.viewPager.setCurrentItem(pageCount - 1 - 1, false);
                    }
                }
                break;
            default:
                if(state == 0)
                {
                    UpgradeToProActivitySale activity = (UpgradeToProActivitySale) this.host;


                    if(activity.binding.pager.getCurrentItem() == (pageCount - 1))
                    {
                        activity.binding.pager.setCurrentItem(1, false);
                    }
                    else if(activity.binding.pager.getCurrentItem() == 0)
                    {
                        activity.binding.pager.setCurrentItem(pageCount - 1 - 1, false);
                    }
                }
        }
    }

    @Override // PageChangeCallback
    public final void onPageSelected(int position)
    {
        switch(mode)
        {
            case 0:
                UpgradeToProActivity activity = (UpgradeToProActivity) this.host;
                // Edge positions get no tab. The idle callback then moves the pager to the
                // matching real page, and that selection updates the tab.
                if (position != 0 && position != pageCount - 1)
                {
                    TabLayout tabLayout = activity.binding.tabLayout;
                    // Tabs are offset by one from pager positions, so position 1 maps to tab 0.
                    TabLayout.Tab tab = tabLayout.getTabAt(position - 1);
                    tabLayout.selectTab(tab, true);
                }
                Handler handler = activity.handler;
                ActivityRunnable runnable = activity.autoScrollRunnable;
                // Removing before posting keeps a single pending auto-scroll. Each selection, by
                // the user or by the runnable itself, restarts the 2500 ms delay instead of
                // stacking timers.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 2500L);
                break;
            default:
                UpgradeToProActivitySale activity1 = (UpgradeToProActivitySale) this.host;
                if (position != 0 && position != pageCount - 1)
                {
                    TabLayout tabLayout = activity1.binding.tabLayout;
                    TabLayout.Tab tab = tabLayout.getTabAt(position - 1);
                    tabLayout.selectTab(tab, true);
                }

                Handler handler1 = activity1.handler;
                ActivityRunnable runnable1 = activity1.autoScrollRunnable;
                handler1.removeCallbacks(runnable1);
                handler1.postDelayed(runnable1, 2500L);
        }

    }
}
