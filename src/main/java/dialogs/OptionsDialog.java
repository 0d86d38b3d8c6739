package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A plain list of options; the caller sets the item click listener on {@link #list}. */
public final class OptionsDialog extends AlertDialog {
    public final ListView list;

    public OptionsDialog(Context context, String[] options) {
        super(context);
        list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        // The list is the whole dialog body. Item clicks do not close the dialog, so the listener
        // must dismiss it.
        setView(list);
    }
}
