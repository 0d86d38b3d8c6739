// Stand-in: kotlin.random internal, R8 name.
package random;

import java.util.Random;

public final class Initializer extends ThreadLocal<Object> {
    public Initializer(int kind) {
    }

    protected Object initialValue() {
        return new Random();
    }
}
