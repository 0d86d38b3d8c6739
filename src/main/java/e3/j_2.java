package e3;

/** TextInputLayout's clear-text end icon delegate as R8 named it. */
public abstract class j_2 extends o_2 {
}
