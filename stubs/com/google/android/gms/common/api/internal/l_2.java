// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

public class l_2 {
    public j2.c_2 e;

    public void h() {
    }

    public void o(i2.b_2 result, Exception exception) {
    }
}
