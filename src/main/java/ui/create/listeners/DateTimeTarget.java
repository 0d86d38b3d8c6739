/*
 * Handles one posted value per instance, chosen by kind: kind 3 starts the value as an Intent, and
 * kind 2 fills the country-code view from a CountryData and wires the submit button and input
 * validation; other kinds do nothing in p.
 */
package ui.create.listeners;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.A_2;

import app.ui.listeners.ViewClickListener;

import buttons.CreateHistoryRepository;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;
import com.galvenix.qrcodegeneratorscanner.data.models.create.CountryData;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputEditText;

import listeners.ActionClickListener;

/**
 * Kind 0/1: date-time picker target for the event's start/end field. Kind 2: observer of the loaded
 * country list (WhatsApp/Viber form: the code picker and the submit). Kind 3: navigation observer that starts the posted intent.
 */
public final class DateTimeTarget implements A_2 {
    public final CreateDetailActivity activity;
    public final int kind;

    public DateTimeTarget(CreateDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void p(Object value) {
        if (kind == 3) {
            activity.startActivity((Intent) value);
        } else if (kind == 2) {
            // Kind 2 expects a CountryData; any other type throws ClassCastException.
            TextView codeView = (TextView) activity.typeTenBinding.textView;
            Country own = ((CountryData) value).getPhoneCountry();
            // Without a phone country the code view keeps its text and tag, but still gets its
            // click listener below.
            if (own != null) {
                // Text and tag are set together from the same Country.
                codeView.setText(own.toString());
                codeView.setTag(own);
            }
            // The click listener receives the whole loaded value.
            codeView.setOnClickListener(new ViewClickListener(activity, 3, value));
            ((CreateHistoryRepository) activity.rootBinding.buttonBinding).button.setOnClickListener(new ActionClickListener(activity, 12));
            activity.attachValidator((TextInputEditText) activity.typeTenBinding.input);
        }
    }
}
