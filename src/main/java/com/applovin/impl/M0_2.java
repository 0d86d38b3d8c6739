/*
 * Shows the field's options in a dialog with the current choice checked. A tap writes the label
 * into the tapped field and the index into a one-element holder array that the form shares, so the
 * later submit reads the user's pick. Kind 1 holds a WifiAuthentication and any other kind holds
 * an int index.
 */
package com.applovin.impl;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.WifiAuthentication;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputLayout;

/** Opens a single-choice picker for a form field: kind 1 Wi-Fi authentication, kind 2 crypto network. */
public final class M0_2 implements View.OnClickListener {
    public final CreateDetailActivity activity;
    public final String[] items;
    public final Object selection;
    public final int kind;

    public M0_2(CreateDetailActivity activity, String[] items, Object selection, int kind) {
        this.activity = activity;
        this.items = items;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        EditText field = (EditText) v;
        // The checked row comes from the holder, and for kind 1 that is the enum's ordinal, so the
        // items array must list its labels in WifiAuthentication.values() order.
        int checked = kind == 1 ? ((WifiAuthentication[]) selection)[0].ordinal() : ((int[]) selection)[0];
        new AlertDialog.Builder(activity).setSingleChoiceItems(items, checked, (dialog, which) -> {
            field.setText(items[which]);
            if (kind == 1) {
                ((WifiAuthentication[]) selection)[0] = WifiAuthentication.values()[which];
            } else {
                ((int[]) selection)[0] = which;
                ((TextInputLayout) activity.typeTwentyThreeBinding.secondInputLayout).setHint(items[which] + " " + activity.getString(R.string.address) + " *");
            }
            dialog.dismiss();
        }).show();
    }
}
