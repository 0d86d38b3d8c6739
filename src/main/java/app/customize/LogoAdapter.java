/*
 * Ties BaseLogoAdapter to its LogoFragment owner, passing the context straight to the superclass.
 */
package app.customize;

import androidx.fragment.app.FragmentActivity;

import app.adapters.BaseLogoAdapter;

public final class LogoAdapter extends BaseLogoAdapter {
    public final LogoFragment owner;

    public LogoAdapter(LogoFragment fragment, FragmentActivity context) {
        super(context);
        this.owner = fragment;
    }
}
