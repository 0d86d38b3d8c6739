package endicon;

import android.widget.EditText;

/** TextInputLayout's password-toggle end-icon delegate: editText = the field it masks. */
public abstract class PasswordToggleIconDelegate {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public EditText editText;

    public abstract void refreshIconState();
}
