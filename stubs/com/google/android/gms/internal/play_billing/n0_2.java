// Stand-in for Play Billing's logging/intent helper: c = result from a billing intent, f = warning log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import Y0.e_2;

public final class n0_2 {
    public static e_2 c(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            f(tag, "Got null intent!");
            return new e_2(6, "An internal error occurred.");
        }
        return new e_2(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
