/*
 * Toolbar binding that can also carry the scan result screen's views. The four-view constructor
 * fills only the toolbar parts and leaves the scan fields null. The other constructor sets the
 * scan fields and passes null for the badge and menu views.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

/** The toolbar binding, merged with the scan result screen's binding. */
public final class IncludedViewBinding extends layouts.IncludedViewBinding {
    public View btnShare, cardTop, ivResult, mCardView, mCardView02, rvActions;
    public IncludedViewBinding scanTitleBar;

    public IncludedViewBinding(View root, View imgBadge, View menuSave, View menuOpen) {
        super(root, imgBadge, menuSave, menuOpen);
    }

    public IncludedViewBinding(LinearLayout root, View btnShare, View cardTop, View ivResult, View mCardView, View mCardView02, View rvActions,
                               IncludedViewBinding scanTitleBar) {
        super(root, null, null, null);
        this.btnShare = btnShare;
        this.cardTop = cardTop;
        this.ivResult = ivResult;
        this.mCardView = mCardView;
        this.mCardView02 = mCardView02;
        this.rvActions = rvActions;
        this.scanTitleBar = scanTitleBar;
    }

    /**
     * Resolves the toolbar views through the parent's bind and copies them into this subclass; the
     * scan result fields stay null.
     */
    public static IncludedViewBinding bind(View view) {
        layouts.IncludedViewBinding b = layouts.IncludedViewBinding.bind(view);
        return new IncludedViewBinding(view, b.imgBadge, b.menuSave, b.menuOpen);
    }
}
