package inputs;

import android.widget.AutoCompleteTextView;

/** TextInputLayout's dropdown end-icon delegate: tracks whether the popup shows. */
public abstract class PopupEndIconDelegate {
    public AutoCompleteTextView autoComplete;
    public boolean popupShowing;

    /**
     * popupShowing is not updated by this class. Subclasses keep it in step.
     */
    public abstract void updateEndIcon(boolean showing);
}
