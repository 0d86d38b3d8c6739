// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.common.api.internal;

public class d_2 {
    public static com.google.android.gms.common.api.internal.l_2 j;
}
