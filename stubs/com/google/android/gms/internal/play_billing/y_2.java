// Stand-in for the ImmutableList that Play Billing bundles.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class y_2 extends AbstractList<Object> {
}
