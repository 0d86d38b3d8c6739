/*
 * Widens the toolbar binding with seven more view fields, so one type can hold either the toolbar
 * shape (badge, save and open items) or an eight-view form shape. bind always builds the toolbar
 * shape.
 */
package widgets;

import android.view.View;

/** The toolbar binding, merged with the crypto form binding (8-view constructor). */
public final class IncludedViewBinding extends layouts.IncludedViewBinding {
    /**
     * These stay null in instances made by the four-view constructor or by bind.
     */
    public View firstInput, secondInput, thirdInput, selectorInput, adContainer, secondInputLayout, thirdInputLayout;

    public IncludedViewBinding(View root, View imgBadge, View menuSave, View menuOpen) {
        super(root, imgBadge, menuSave, menuOpen);
    }

    public IncludedViewBinding(View root, View firstInput, View secondInput, View thirdInput, View selectorInput, View adContainer,
                               View secondInputLayout, View thirdInputLayout) {
        // The form constructor passes nulls upward, so imgBadge, menuSave and menuOpen are null in
        // form instances.
        super(root, null, null, null);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.selectorInput = selectorInput;
        this.adContainer = adContainer;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    public static IncludedViewBinding bind(View view) {
        // Delegates the lookup to the parent binding, then rewraps its three views with the same
        // root.
        layouts.IncludedViewBinding b = layouts.IncludedViewBinding.bind(view);
        return new IncludedViewBinding(view, b.imgBadge, b.menuSave, b.menuOpen);
    }
}
