// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    public final ConcurrentHashMap<a_2, l_2> j = new ConcurrentHashMap<>();
}
