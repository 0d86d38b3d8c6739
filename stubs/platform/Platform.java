// Stand-in for a kotlin.random internal (R8 name) named by the first commit's random/* copies.
package platform;

import random.AbstractRandom;
import random.ThreadLocalRandomSource;

public final class Platform {
    public static final Platform IMPL = new Platform();

    public AbstractRandom defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
