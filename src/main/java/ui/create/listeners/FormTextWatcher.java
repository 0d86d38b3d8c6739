package ui.create.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

/**
 * A {@code TextWatcher} shared by several {@link CreateDetailActivity} forms: it only does real
 * work in {@link #afterTextChanged} (re-evaluating form validity) and no-ops on both
 * {@link #beforeTextChanged} and {@link #onTextChanged}.
 *
 * <p>The {@code mode} selects which two fields must both be non-empty for the form's button to
 * be enabled:
 * <ul>
 *     <li>{@code 0} — {@code typeThreeBinding.firstInput} and {@code typeThreeBinding.secondInput}.</li>
 *     <li>{@code 1} — {@code typeThreeBinding.firstInput} and {@code typeThreeBinding.thirdInput}.</li>
 *     <li>any other mode — {@code typeNineBinding.fourthInput} and {@code typeNineBinding.sixthInput}.</li>
 * </ul>
 */
public final class FormTextWatcher implements TextWatcher {

    public final int mode;
    public final CreateDetailActivity activity;

    public FormTextWatcher(CreateDetailActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-reads both fields on every edit instead of using editable, so the watcher can be
        // attached to either field of the pair.
        switch (mode) {
            case 0 -> activity.setButtonEnabled(!TextUtils.isEmpty(activity.typeThreeBinding.firstInput.getText())
                    && !TextUtils.isEmpty(activity.typeThreeBinding.secondInput.getText()));
            case 1 -> activity.setButtonEnabled(!TextUtils.isEmpty(activity.typeThreeBinding.firstInput.getText())
                    && !TextUtils.isEmpty(activity.typeThreeBinding.thirdInput.getText()));
            // Any mode other than 0 or 1 falls back to the type nine fields; a new mode needs its
            // own case here.
            default -> activity.setButtonEnabled(!TextUtils.isEmpty(activity.typeNineBinding.fourthInput.getText())
                    && !TextUtils.isEmpty(activity.typeNineBinding.sixthInput.getText()));
        }
    }
}
