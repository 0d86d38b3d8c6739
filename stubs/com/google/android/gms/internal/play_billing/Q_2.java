// Stand-in for Play Billing's bundled empty ImmutableList (e).
package com.google.android.gms.internal.play_billing;

public final class Q_2 extends y_2 {
    public static final Q_2 e = new Q_2();

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    public int size() {
        return 0;
    }
}
