// QR styling engine stand-in: the default square pixel, as the app's shape factory names it.
package drawing;

public final class NoOpAnimation extends style.NoOpAnimation implements Animation2 {
    public static final NoOpAnimation INSTANCE = new NoOpAnimation();
}
