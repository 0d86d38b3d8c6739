/*
 * Exposes ActionFactory, built from the application, under this package's name with no added
 * behaviour.
 */
package intents;

import android.app.Application;

import actions.ActionFactory;

public final class IntentHelper extends ActionFactory {
    public IntentHelper(Application application) {
        super(application);
    }
}
