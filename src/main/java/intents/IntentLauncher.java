package intents;

import android.app.Application;

import types.TypeDataSource;

/** The type-list source under the name ForegroundViewHolder (kind 15) builds it by. */
public final class IntentLauncher extends TypeDataSource {
    /**
     * Adds nothing. The application is passed straight to TypeDataSource.
     */
    public IntentLauncher(Application application) {
        super(application);
    }
}
