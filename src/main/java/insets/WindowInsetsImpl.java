/*
 * Wraps one WindowInsetsCompat and records whether a listener consumed it; InsetsListener reads
 * the flag after the listener returns.
 */
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The insets behind a WindowInsetsData, with R8's consume flag. */
public final class WindowInsetsImpl {
    public final WindowInsetsCompat insets;
    /**
     * Starts false and is only set true by consume; nothing resets it.
     */
    public boolean consumed;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }

    public void consume() {
        consumed = true;
    }
}
