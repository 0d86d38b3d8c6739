package scanner;

/** The viewfinder's framing-rectangle callback; owner is the QRCodeView whose controls it sets up. */
public final class ViewModelObserver implements FramingRectCallback {
    public final Object owner;

    /**
     * The kind argument is not stored. The instance only carries its owner.
     */
    public ViewModelObserver(int kind, Object owner) {
        this.owner = owner;
    }
}
