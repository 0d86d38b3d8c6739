/*
 * Values read with this array come back indexed by each id's position in it, so the order of
 * entries is part of the contract; spanCount, for example, sits at index 10.
 */
package app.theme;

import com.galvenix.qrcodegeneratorscanner.R;

// Styleable attribute ids: three framework attributes followed by application attributes.
public abstract class ThemeAttributes {

    public static final int[] ATTRIBUTES = new int[] {
        16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
        R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
        R.attr.stackFromEnd
    };
}
