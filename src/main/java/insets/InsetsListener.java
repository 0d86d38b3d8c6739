/*
 * Lets implementers handle window insets through the WindowInsetsData wrapper while still
 * registering as an androidx inset listener.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener handed the insets as WindowInsetsData. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The default method wraps the incoming insets, calls the wrapper method, then returns
        // CONSUMED if consume was called, otherwise the insets the returned wrapper holds.
        WindowInsetsImpl impl = onApplyWindowInsets(view, new WindowInsetsData(insets)).impl;
        return impl.consumed ? WindowInsetsCompat.CONSUMED : impl.insets;
    }
}
