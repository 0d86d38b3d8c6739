/*
 * Applies a numeric view state to a view. 0 detaches the view from its parent, and every other
 * value sets its visibility.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

/** SpecialEffectsController.Operation.State.applyState: 0 removed, 1 visible, 2 gone, 3 invisible. */
public final class ViewStateApplier {
    public static void apply(int state, View view) {
        if (state == 0) {
            // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            // 1 shows the view and 2 hides it without taking space. Any other value, such as 3 or
            // 7, makes it INVISIBLE.
            view.setVisibility(state == 1 ? View.VISIBLE : state == 2 ? View.GONE : View.INVISIBLE);
        }
    }
}
