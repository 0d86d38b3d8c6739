package com.google.android.material.datepicker;

/** A material date picker part as R8 named it: X = its click action. */
public abstract class l_2 {
    public abstract void X();
}
