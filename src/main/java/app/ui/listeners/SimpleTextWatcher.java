/*
 * Text watcher that acts only in onTextChanged, choosing by type. Type 0 sends the new text to a
 * CountryAdapter's filter; any other type copies it into a TextEditFragment's text item and
 * applies that item again. The before and after callbacks read type and do nothing more.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.customize.TextEditFragment;

public final class SimpleTextWatcher implements TextWatcher {
    public final int type;
    public final Object listener;

    public SimpleTextWatcher(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    private final void handleEditable(Editable s) {
    }

    private final void handleEditableSecond(Editable s) {
    }

    private final void handleChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleChangeSecond(int start, int count, int after, CharSequence s) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int type = this.type;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int type = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            // Filter.filter runs asynchronously, so results arrive after this call returns.
            case 0:
                ((CountryAdapter) this.listener).filter.filter(s.toString());
                return;
            default: {
                TextEditFragment textEditFragment = (TextEditFragment) this.listener;
                // The text is stored first, so the item already holds what was typed when
                // applyTextItem runs.
                textEditFragment.textItem.setText(s.toString());
                textEditFragment.applyTextItem(textEditFragment.textItem, false);
                return;
            }
        }
    }
}
