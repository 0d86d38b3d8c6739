package com.google.android.material.datepicker;

/** MaterialCalendar as R8 named it: a0_3 = the selector shown (1 day, 2 year), X = show a selector. */
public abstract class k_2 {
    public int a0_3;

    public abstract void X(int selector);
}
