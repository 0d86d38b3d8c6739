/*
 * String helpers: an edit field's text trimmed, and prefix, number and suffix joined.
 */
package com.applovin.impl;

import android.widget.EditText;

public final class O_2 {
    public static String i(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }

    public static String j(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
