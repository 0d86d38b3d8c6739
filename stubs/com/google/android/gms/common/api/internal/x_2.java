// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class x_2 {
    public Bundle Y;
    public int X;
}
