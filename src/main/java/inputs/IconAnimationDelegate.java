package inputs;

/** A TextInputLayout end-icon delegate that animates its icon in and out. */
public interface IconAnimationDelegate {
    /**
     * true animates the icon in, and false animates it out.
     */
    void animateIcon(boolean show);
}
