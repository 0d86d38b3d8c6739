/*
 * Plain holder of one inflated form layout's views: the root, five input fields, two input layouts
 * and an ad container, all passed in at construction and kept final, so the binding never looks
 * anything up itself.
 */
package schedule;

import android.view.View;

public final class DateRangeBinding {
    public final View root, firstInput, endInput, thirdInput, startInput, requiredInput, adContainer, firstInputLayout, requiredInputLayout;

    public DateRangeBinding(View root, View firstInput, View endInput, View thirdInput, View startInput, View requiredInput,
                            View adContainer, View firstInputLayout, View requiredInputLayout) {
        this.root = root;
        this.firstInput = firstInput;
        this.endInput = endInput;
        this.thirdInput = thirdInput;
        this.startInput = startInput;
        this.requiredInput = requiredInput;
        this.adContainer = adContainer;
        this.firstInputLayout = firstInputLayout;
        this.requiredInputLayout = requiredInputLayout;
    }
}
