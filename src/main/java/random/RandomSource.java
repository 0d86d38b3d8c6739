/*
 * Routes every draw to the java.util.Random that getRandom returns, fetched again on each call.
 * nextBits keeps the top bits, and nextPositiveInt uses nextInt(2147418112), which gives the same
 * 0 to 2147418111 range as the base class.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends AbstractRandom {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bits) {
        return -bits >> 31 & (getRandom().nextInt() >>> 32 - bits);
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextPositiveInt() {
        return getRandom().nextInt(2147418112);
    }

    public RandomSource() {
        super(0);
    }
}
