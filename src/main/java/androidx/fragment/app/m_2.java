/*
 * Wraps the launcher that the fragment's registerForActivityResult returned, and passes launch,
 * unregister and getContract straight through to it.
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** ActivityResultLauncher under R8's name, handing on to the launcher the fragment registered. */
public final class m_2 extends ActivityResultLauncher {
    private final ActivityResultLauncher launcher;

    public m_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        // The one-argument launch inherited from ActivityResultLauncher ends up here with null
        // options.
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }
}
