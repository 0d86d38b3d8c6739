// Stand-in for Play Billing's bundled ImmutableList holder (b = the empty list).
package com.google.android.gms.internal.play_billing;

public final class B_2 {
    public static final y_2 b = Q_2.e;
}
