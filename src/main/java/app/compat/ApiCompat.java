/*
 * Static pass-throughs for API 31 platform calls: building a ContentInfo (constructor first, then
 * flags, link URI and extras set on that same builder) and reading rounded corners from a Display
 * or WindowInsets. These calls must only run on API 31 or higher, since the types do not exist on
 * older releases.
 */
package app.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Thin static wrappers around platform APIs added in API level 31
 * (ContentInfo and RoundedCorner).
 */
public abstract class ApiCompat {

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip,
                                                            int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Returns null when the display reports no rounded corner at that position; position takes a
     * RoundedCorner.POSITION_* constant.
     */
    public static RoundedCorner getDisplayRoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * Both inset getters return null when no rounded corner is present.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
