/*
 * Random-access List whose i(int) returns another list of the same type.
 */
package com.google.android.gms.internal.play_billing;

import java.util.List;
import java.util.RandomAccess;

public interface l1 extends List, RandomAccess {
    l1 i(int i);
}
