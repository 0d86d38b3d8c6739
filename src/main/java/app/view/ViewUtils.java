/*
 * Walks a view tree depth first, calling onStart with null bounds on each
 * WindowInsetsAnimationCompat.Callback found in a view's tag.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsAnimationCompat;

/** WindowInsetsAnimationCompat's pre-API-30 start dispatch: tells the callbacks set on the view tree, top down. */
public final class ViewUtils {
    public static void dispatchStart(View view, Object animation) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        // A view with no callback tag, or an animation object of another type, is passed over, but
        // its children are still visited.
        if (callback instanceof WindowInsetsAnimationCompat.Callback && animation instanceof WindowInsetsAnimationCompat) {
            WindowInsetsAnimationCompat.Callback insetsCallback = (WindowInsetsAnimationCompat.Callback) callback;
            insetsCallback.onStart((WindowInsetsAnimationCompat) animation, null);
            // DISPATCH_MODE_STOP keeps the event from this view's descendants only; the parent's
            // loop still reaches the siblings.
            if (insetsCallback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation);
            }
        }
    }
}
