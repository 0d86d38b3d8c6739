// Stand-in: kotlin.random internal, R8 name.
package platform;

import random.AbstractRandom;
import random.ThreadLocalRandomSource;

public final class Platform {
    public static final Platform IMPL = new Platform();

    public AbstractRandom defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
