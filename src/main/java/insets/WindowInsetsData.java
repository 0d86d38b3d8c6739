package insets;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat as R8 shrank it: impl holds the insets. */
public final class WindowInsetsData {
    public final WindowInsetsImpl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        // Each wrap gets a new impl, so consumed always starts false.
        impl = new WindowInsetsImpl(insets);
    }
}
