package ui.create.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A minimal {@link android.text.TextWatcher} that only does one thing on
 * {@link #afterTextChanged}: re-evaluates one required field's emptiness and reports it to
 * {@link CreateDetailActivity#setButtonEnabled}.
 */
public final class RequiredTextWatcher implements TextWatcher {

    public final CreateDetailActivity activity;
    public final TextInputEditText field;

    public RequiredTextWatcher(CreateDetailActivity activity, TextInputEditText field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty or null text disables the button; any text at all, even whitespace only,
        // enables it.
        activity.setButtonEnabled(!TextUtils.isEmpty(field.getText()));
    }
}
