package templates;

import android.app.Application;

/** The saved templates view model under the name SavedTemplatesActivity asks the provider for. */
public final class TemplateViewModel extends favourite.SavedTemplatesViewModel {
    /**
     * Adds nothing to the base view model except its name.
     */
    public TemplateViewModel(Application application) {
        super(application);
    }
}
