// Stand-in for the Play-services hook MainActivity calls before onCreate; nothing to set up without Play services.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    public static void onCreate(Activity activity) {
    }
}
