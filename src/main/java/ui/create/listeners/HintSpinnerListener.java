/*
 * Handles a pick in the option dropdown of CreateDetailActivity's type eleven form. The picked
 * option text goes into channelInput, and its index goes into an array that the caller also holds.
 * For itemId 31, the value field idInput is cleared, and its hint and input type follow the picked
 * index. For other items, the hint is built from the label and the channel text. The dialog is
 * dismissed only after every field has been updated.
 */
package ui.create.listeners;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.OptionsDialog;

/**
 * Item click listener of the option dropdown in {@link CreateDetailActivity}'s forms. It shows the
 * picked option in the option field, stores its index in {@code selected[0]}, rebuilds the hint of
 * the value field (and, for item type 31, also switches the value field's input type) and
 * dismisses the dropdown.
 */
public final class HintSpinnerListener implements AdapterView.OnItemClickListener {

    public final CreateDetailActivity activity;
    /**
     * A one-element holder shared with whoever built this listener, so the index written here is
     * visible outside it.
     */
    public final int[] selected;
    public final String[] options;
    public final String label;
    public final OptionsDialog dialog;

    public HintSpinnerListener(CreateDetailActivity activity, String[] options, int[] selected,
                               String label, OptionsDialog dialog) {
        this.activity = activity;
        this.options = options;
        this.selected = selected;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CreateDetailActivity activity = this.activity;
        // Focus is cleared only when idInput is empty. A field that already has text keeps its
        // focus.
        if (TextUtils.isEmpty(((TextInputEditText) activity.typeElevenBinding.idInput).getText())) {
            ((TextInputEditText) activity.typeElevenBinding.idInput).clearFocus();
        }
        ((TextInputEditText) activity.typeElevenBinding.channelInput).setText(options[position]);
        // For items other than 31, the hint is the label, a space, and then the channel text with
        // every match of label removed. For example, label "Enter" and option "Enter URL" give
        // "Enter" + ' ' + " URL", which is "Enter  URL" with two spaces. The label is used as a
        // regular expression, so characters such as a dot match any character.
        selected[0] = position;
        // For item 31 the value field is cleared on every pick, even when the index matches none
        // of the cases below, in which case the previous hint and input type stay.
        if (31 == activity.itemId) {
            ((TextInputEditText) activity.typeElevenBinding.idInput).setText("");
            // Indexes 0 and 1 give a username hint with text input, 2 gives a video id hint with
            // number input, and 3 gives a clip id hint with text input.
            if (selected[0] == 0) {
                ((TextInputLayout) activity.typeElevenBinding.idInputLayout).setHint(label + ' ' + activity.getString(R.string.hint_username));
                ((TextInputEditText) activity.typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (selected[0] == 1) {
                ((TextInputLayout) activity.typeElevenBinding.idInputLayout).setHint(label + ' ' + activity.getString(R.string.hint_username));
                ((TextInputEditText) activity.typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (selected[0] == 2) {
                ((TextInputLayout) activity.typeElevenBinding.idInputLayout).setHint(label + ' ' + activity.getString(R.string.hint_video_id));
                ((TextInputEditText) activity.typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (selected[0] == 3) {
                ((TextInputLayout) activity.typeElevenBinding.idInputLayout).setHint(label + ' ' + activity.getString(R.string.hint_clip_id));
                ((TextInputEditText) activity.typeElevenBinding.idInput).setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } else {
            ((TextInputLayout) activity.typeElevenBinding.idInputLayout).setHint(label + ' ' + ((TextInputEditText) activity.typeElevenBinding.channelInput).getText().toString().replaceAll(label, ""));
        }
        // Runs after every branch, so the dropdown closes on each pick.
        dialog.dismiss();
    }
}
