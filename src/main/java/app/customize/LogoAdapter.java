package app.customize;

import androidx.fragment.app.y_2;

import app.adapters.BaseLogoAdapter;

/**
 * Logo grid adapter that keeps a reference to its fragment.
 */
public final class LogoAdapter extends BaseLogoAdapter {
    public final LogoFragment owner;

    public LogoAdapter(LogoFragment fragment, y_2 context) {
        super(context);
        this.owner = fragment;
    }
}
