// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class G_2 {
    public static Bundle a(Object p0, Object p1) { return null; }
    public static int c(Object p0, Object p1) { return 0; }
}
