package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;

/** ViewCompat's window-insets listener setter for the app's InsetsListener. */
public final class InsetsCompat {
    /**
     * InsetsListener must implement OnApplyWindowInsetsListener for this call to compile.
     */
    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
