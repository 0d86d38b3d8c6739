/*
 * Base random source in which subclasses supply nextInt and nextBits, and nextBoolean takes one
 * bit. nextPositiveInt and nextSafeInt both return values from 0 to 2147418111 by rejection.
 */
package random;

import platform.Platform;

public abstract class AbstractRandom {
    public static final AbstractRandom DEFAULT = Platform.IMPL.defaultRandom();

    public AbstractRandom() {
    }

    public abstract int nextBits(int i);

    public boolean nextBoolean() {
        return nextBits(1) != 0;
    }

    public abstract int nextInt();

    public int nextPositiveInt() {
        return nextSafeInt();
    }

    public int nextSafeInt() {
        // Rejects values from the incomplete last range so the result stays uniform.
        while (true) {
            int next = nextInt() >>> 1;
            int value = next % 2147418112;
            // Example: next = 2147418112 gives value 0, and 2147418112 + 2147418111 overflows to a
            // negative number, so the loop draws again.
            if ((next - value) + (2147418111) >= 0) {
                return value;
            }
        }
    }

    public AbstractRandom(int i) {
    }
}
