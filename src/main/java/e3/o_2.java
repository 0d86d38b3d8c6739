package e3;

import android.view.View;

/** TextInputLayout's EndIconDelegate as R8 named it: d = the end icon view. */
public abstract class o_2 {
    /**
     * Starts null and must be assigned before anything uses it.
     */
    public View d;
}
