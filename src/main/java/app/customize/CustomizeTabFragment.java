/*
 * Base type for customize tabs; each must implement refreshTheme and clearSelection.
 */
package app.customize;

import androidx.fragment.app.t_2;

public abstract class CustomizeTabFragment extends t_2 {

    public abstract void refreshTheme();
    public abstract void clearSelection();
}
