package m;

/** appcompat's ActionMenuPresenter as R8 named it: k = handles the menu change itself. */
public abstract class k_2 {
    /**
     * True means the presenter handled the change, so callers need do nothing further.
     */
    public abstract boolean k();
}
