package app.compat;

/** material's TextInputLayout as R8 shrank it into this listener: v0 = its collapsing hint helper (k = expansion fraction). */
public abstract class TextInputLayout {
    public Helper v0;

    public abstract static class Helper {
        /**
         * Moves the collapsing hint to the given expansion fraction.
         */
        public abstract void k(float fraction);
    }
}
