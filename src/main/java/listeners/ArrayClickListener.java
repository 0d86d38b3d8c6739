/*
 * On click, shows a list dialog of the given options and hands row taps to a HintSpinnerListener
 * along with the label and the selected array.
 */
package listeners;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

import dialogs.OptionsDialog;
import ui.create.listeners.HintSpinnerListener;

/** Opens the channel choice of the Facebook/YouTube/Twitch form. */
public final class ArrayClickListener implements View.OnClickListener {
    public final CreateDetailActivity activity;
    public final String[] options;
    /**
     * Arrays are passed by reference, so any change the item listener makes to selected is seen by
     * every holder of the same array.
     */
    public final int[] selected;
    public final String label;

    public ArrayClickListener(CreateDetailActivity activity, String[] options, int[] selected, String label) {
        this.activity = activity;
        this.options = options;
        this.selected = selected;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        OptionsDialog dialog = new OptionsDialog(activity, options);
        // The item listener is attached before show, so taps on the list are handled as soon as it
        // appears; it also receives the dialog.
        dialog.list.setOnItemClickListener(new HintSpinnerListener(activity, options, selected, label, dialog));
        dialog.show();
    }
}
