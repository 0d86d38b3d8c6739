/*
 * Launches each value a view model emits from the held activity; a value that isn't an Intent
 * fails the cast with ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

/** Starts the intent a view model asks for. */
public final class NavigationObserver implements Observer {
    public final Activity activity;

    public NavigationObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object intent) {
        activity.startActivity((Intent) intent);
    }
}
