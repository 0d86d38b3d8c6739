package intents;

import android.app.Application;

public final class IntentHelper {
    public final Application application;

    public IntentHelper(Application application) {
        this.application = application;
    }
}
