package bindings;

import android.view.View;

/** Kind 4: binding of the customize tip overlay (root, background, icon, items). */
public final class ResultHolder {
    public final View rootLayout, tipContainer, tipLayout, tipIcon, tipItems;

    /**
     * The kind argument is not kept, and every instance binds the tip overlay.
     */
    public ResultHolder(View rootLayout, View tipContainer, View tipLayout, View tipIcon, View tipItems, int kind) {
        this.rootLayout = rootLayout;
        this.tipContainer = tipContainer;
        this.tipLayout = tipLayout;
        this.tipIcon = tipIcon;
        this.tipItems = tipItems;
    }
}
