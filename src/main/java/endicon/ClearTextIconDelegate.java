package endicon;

import android.widget.EditText;

/** TextInputLayout's clear-text end-icon delegate: editText = the field it clears. */
public abstract class ClearTextIconDelegate {
    /**
     * Null until assigned by the owner of this delegate.
     */
    public EditText editText;

    public abstract void refreshIconState();
}
