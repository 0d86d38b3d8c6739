package exit;

import android.app.Activity;

/** An exit prompt: a dialog whose exit button finishes the activity it was shown over. */
public abstract class ExitPrompt {
    /**
     * Null until set; it must be the activity the prompt finishes.
     */
    public Activity activity;
}
