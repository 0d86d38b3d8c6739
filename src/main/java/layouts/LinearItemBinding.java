package layouts;

import android.view.View;

/** Binding of a plain row. */
public final class LinearItemBinding {
    public final View root;

    /**
     * Holds only the root view. No children are bound here.
     */
    public LinearItemBinding(View root) {
        this.root = root;
    }
}
