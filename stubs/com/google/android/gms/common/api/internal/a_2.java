// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

public class a_2 {
}
