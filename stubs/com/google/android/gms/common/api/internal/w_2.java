// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class w_2 {
    public Bundle c;
    public int b;
}
