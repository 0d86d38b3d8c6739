/*
 * Plain holder of the upgrade screen's views, filled once through the constructor. Every field is
 * final, so the binding cannot change after it is created. It groups the plan buttons, the price
 * and original price texts, the hours, minutes and seconds texts, the toolbar binding, and the tab
 * layout and pager.
 */
package databinding;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import layouts.IncludedViewBinding;

/** View binding of the sale upgrade screen (layout 0x7f0d002b). */
public final class UpgradeActivityBinding {
    /**
     * Root and container layouts: the pro status block, the in-app banner and the timer row.
     */
    public final LinearLayout root, proStatusLayout, inAppBanner, timerContainer;
    /**
     * Current and original prices sit in separate text views, so each can be updated on its own.
     */
    public final TextView actionButton, yearlyPriceText, saveText, hoursText, lifetimePriceText, lifetimeOriginalPriceText;
    public final TextView minutesText, monthlyPriceText, secondsText, subscriptionStatusText, descriptionText, yearlyOriginalPriceText;
    public final FrameLayout lifetimeButton, monthlyButton, yearlyButton;
    public final ScrollView plansLayout;
    public final TabLayout tabLayout;
    /**
     * Typed as the layouts binding, not the databinding subclass, because that type is the one
     * imported here.
     */
    public final IncludedViewBinding toolbar;
    public final GestureOverlayView gestureOverlay;
    public final ImageView subscriptionButton;
    public final ViewPager2 pager;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature and not the field list. Each value is stored unchanged with no null check, so
     * a missing view shows up only when a field is used.
     */
    public UpgradeActivityBinding(LinearLayout root, TextView actionButton, FrameLayout lifetimeButton, FrameLayout monthlyButton,
                                  FrameLayout yearlyButton, LinearLayout proStatusLayout, LinearLayout inAppBanner, LinearLayout timerContainer,
                                  ScrollView plansLayout, TabLayout tabLayout, IncludedViewBinding toolbar, GestureOverlayView gestureOverlay,
                                  TextView yearlyPriceText, TextView saveText, ImageView subscriptionButton, TextView hoursText,
                                  TextView lifetimePriceText, TextView lifetimeOriginalPriceText, TextView minutesText, TextView monthlyPriceText,
                                  TextView secondsText, TextView subscriptionStatusText, TextView descriptionText,
                                  TextView yearlyOriginalPriceText, ViewPager2 pager) {
        this.root = root;
        this.actionButton = actionButton;
        this.lifetimeButton = lifetimeButton;
        this.monthlyButton = monthlyButton;
        this.yearlyButton = yearlyButton;
        this.proStatusLayout = proStatusLayout;
        this.inAppBanner = inAppBanner;
        this.timerContainer = timerContainer;
        this.plansLayout = plansLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.gestureOverlay = gestureOverlay;
        this.yearlyPriceText = yearlyPriceText;
        this.saveText = saveText;
        this.subscriptionButton = subscriptionButton;
        this.hoursText = hoursText;
        this.lifetimePriceText = lifetimePriceText;
        this.lifetimeOriginalPriceText = lifetimeOriginalPriceText;
        this.minutesText = minutesText;
        this.monthlyPriceText = monthlyPriceText;
        this.secondsText = secondsText;
        this.subscriptionStatusText = subscriptionStatusText;
        this.descriptionText = descriptionText;
        this.yearlyOriginalPriceText = yearlyOriginalPriceText;
        this.pager = pager;
    }
}
