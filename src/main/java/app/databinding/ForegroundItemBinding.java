package app.databinding;

import android.view.View;

/** The colour tile binding under the package the foreground lists import. */
public final class ForegroundItemBinding extends bindings.ForegroundItemBinding {
    public ForegroundItemBinding(View root, View premiumBadge, View image, View selectedMark) {
        // Passes the views through unchanged, in the parent's order.
        super(root, premiumBadge, image, selectedMark);
    }
}
