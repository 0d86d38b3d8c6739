// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

import java.util.Set;

public class t_2 {
    public Y0.s_2 k;
    public Client j;
    public Set h;

    public static class Client {
        public void k() {
        }
    }
}
