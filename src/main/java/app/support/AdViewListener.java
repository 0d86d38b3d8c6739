package app.support;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Banner-ad lifecycle listener that records whether the ad is currently loaded.
 * The slot value selects which of the two per-slot behaviours is used.
 */
public final class AdViewListener implements MaxAdViewAdListener {

    // Shared listener instances, one per slot
    public static AdViewListener instance = null;
    /**
     * Both fields start null and are filled only by code outside this class; a null reference
     * means no listener has been created for that slot.
     */
    public static AdViewListener secondaryInstance = null;

    // ── Load-state bookkeeping ───────────────────────────────────────
    public final int adSlot;
    /**
     * Not assigned by any method here, so it stays null unless a caller sets it.
     */
    public MaxAdView adView;
    /**
     * Set true only by onAdLoaded and false by either failure callback; display, click, expand,
     * collapse and hide events leave it untouched.
     */
    public boolean adLoaded = false;            // last-known load state

    /**
     * Slot 0 takes the first branch of each switch; every other value, including negatives, takes
     * the default branch.
     */
    public AdViewListener(int adSlot) {
        this.adSlot = adSlot;
    }

    // Unused per-slot no-op handlers
    private void onPrimaryAdClicked(MaxAd ad) {}

    private void onPrimaryAdCollapsed(MaxAd ad) {}

    private void onPrimaryAdDisplayed(MaxAd ad) {}

    private void onPrimaryAdExpanded(MaxAd ad) {}

    private void onPrimaryAdHidden(MaxAd ad) {}

    private void onSecondaryAdClicked(MaxAd ad) {}

    private void onSecondaryAdCollapsed(MaxAd ad) {}

    private void onSecondaryAdDisplayed(MaxAd ad) {}

    private void onSecondaryAdExpanded(MaxAd ad) {}

    private void onSecondaryAdHidden(MaxAd ad) {}

    // ── MaxAdViewAdListener implementation ───────────────────────────

    /**
     * Fired when the SDK has loaded an ad.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Both branches currently do the same thing, so the slot value has no effect on the loaded
        // flag here.
        switch (adSlot) {
            case 0 -> {
                // slot-A: mark loaded; take no further action
                this.adLoaded = true;
            }
            default -> {
                // slot-B: mark loaded; take no further action
                this.adLoaded = true;
            }
        }
    }

    /**
     * Fired whenever an ad request fails.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed reload also clears the flag, so an ad that loaded earlier is reported as not
        // loaded after a later failure.
        switch (adSlot) {
            case 0 -> {
                // slot-A: record failure; no reload scheduled here
                this.adLoaded = false;
            }
            default -> {
                // slot-B: read the error message; reset the loaded flag
                String msg = error.getMessage();
                this.adLoaded = false;
            }
        }
    }

    /** Fired when an ad is displayed on-screen. */
    @Override public void onAdDisplayed(MaxAd ad)  { /* slot-A / slot-B: intentionally a no-op */ }

    /**
     * Fired if the SDK could not display the ad.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is treated like a load failure: the flag is reset even though the SDK
        // did load the ad.
        switch (adSlot) {
            case 0 -> {
                // slot-A: mark the ad as unloaded
                this.adLoaded = false;
            }
            default -> {
                // slot-B: read the error message; reset the loaded flag
                String msg = error.getMessage();
                this.adLoaded = false;
            }
        }
    }

    /** Fired when the user taps the banner creative. */
    @Override public void onAdClicked(MaxAd ad)    { /* slot-A / slot-B: intentionally a no-op */ }
    /** Fired when the ad is expanded. */
    @Override public void onAdExpanded(MaxAd ad)   { /* slot-A / slot-B: no-op */ }
    /** Fired when the ad returns from the expanded state. */
    @Override public void onAdCollapsed(MaxAd ad)  { /* slot-A / slot-B: no-op */ }
    /** Fired when the banner is hidden. */
    @Override public void onAdHidden(MaxAd ad)     { /* slot-A / slot-B: no-op */ }
}
