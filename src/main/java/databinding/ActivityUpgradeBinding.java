/*
 * Inflates the upgrade layout and looks up each view it uses once, in the constructor, keeping
 * them in final fields for the screen code to read. inflate is the only way to get an instance,
 * and it inflates without a parent, so the caller must set getRoot() as content or attach it. No
 * lookup is checked for null here, so a view missing from the layout shows up later, at first use.
 */
package databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.material.tabs.TabLayout;

import layouts.IncludedViewBinding;

/** View binding of the upgrade screen (layout activity_upgrade_pro). */
public final class ActivityUpgradeBinding {
    public final View root;
    public final IncludedViewBinding headerBinding;
    public final View proContainer, inAppContainer, buyButton, manageSubscriptionButton;
    public final View purchaseContainer, monthlyOption, yearlyOption, lifetimeOption, closeButton;
    public final GestureOverlayView gestureOverlay;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView subscriptionStatusText, monthlyPriceText, yearlyPriceText, strikePriceText, savingsText;
    public final TextView lifetimePriceText, lifetimeStrikeText, selectedPriceText;
    public final TextView descriptionText1, descriptionText2, descriptionText3, descriptionText4;

    private ActivityUpgradeBinding(View root) {
        this.root = root;
        // The header is an included layout, so its views are bound by IncludedViewBinding from the
        // include's root view, not from this root.
        headerBinding = IncludedViewBinding.bind(root.findViewById(R.id.upgrade_header));
        proContainer = root.findViewById(R.id.pro_container);
        inAppContainer = root.findViewById(R.id.in_app_container);
        subscriptionStatusText = root.findViewById(R.id.subscription_status);
        // Field names and ids differ in places: buyButton is buy_lifetime_button, and closeButton
        // further down is continue_button.
        buyButton = root.findViewById(R.id.buy_lifetime_button);
        manageSubscriptionButton = root.findViewById(R.id.manage_subscription_button);
        purchaseContainer = root.findViewById(R.id.purchase_container);
        // The carousel pieces are the gesture overlay, the ViewPager2 and the TabLayout that shows
        // the dots; each is cast by the typed field it is assigned to.
        gestureOverlay = root.findViewById(R.id.carousel_gestures);
        viewPager = root.findViewById(R.id.carousel);
        tabLayout = root.findViewById(R.id.carousel_dots);
        descriptionText1 = root.findViewById(R.id.description_text1);
        descriptionText2 = root.findViewById(R.id.description_text2);
        descriptionText3 = root.findViewById(R.id.description_text3);
        descriptionText4 = root.findViewById(R.id.description_text4);
        // Each of the three plan options (monthly, yearly, lifetime) is a container view with its
        // own price text. Yearly and lifetime also have a strike price, and yearly has a savings
        // label.
        monthlyOption = root.findViewById(R.id.monthlyOption);
        monthlyPriceText = root.findViewById(R.id.monthly_price);
        yearlyOption = root.findViewById(R.id.yearlyOption);
        yearlyPriceText = root.findViewById(R.id.yearly_price);
        strikePriceText = root.findViewById(R.id.yearly_strike_price);
        savingsText = root.findViewById(R.id.yearly_savings);
        lifetimeOption = root.findViewById(R.id.lifetimeOption);
        lifetimePriceText = root.findViewById(R.id.lifetime_price);
        lifetimeStrikeText = root.findViewById(R.id.lifetime_strike_price);
        selectedPriceText = root.findViewById(R.id.selected_price);
        closeButton = root.findViewById(R.id.continue_button);
    }

    public static ActivityUpgradeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the layout_ attributes on the root element
        // are ignored, and the view stays detached until the caller adds it.
        return new ActivityUpgradeBinding(inflater.inflate(R.layout.activity_upgrade_pro, null, false));
    }

    /**
     * Returns the same view on every call, the one inflated when this binding was created.
     */
    public View getRoot() {
        return root;
    }
}
