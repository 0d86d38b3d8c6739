package com.google.android.material.timepicker;

import android.content.Context;

/** RadialViewGroup under R8's name: m = updateLayoutParams. */
public class e_2 extends RadialViewGroup {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        updateLayoutParams();
    }
}
