/*
 * Supplies RandomSource with the object held by implStorage, which is checked to be non-null and
 * cast to Random on each getRandom call.
 */
package random;

import java.util.Random;

import checks.Preconditions;

public final class ThreadLocalRandomSource extends RandomSource {
    public final Initializer implStorage = new Initializer(0);

    @Override
    public final Random getRandom() {
        Object obj = this.implStorage.get();
        Preconditions.checkExpressionNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
