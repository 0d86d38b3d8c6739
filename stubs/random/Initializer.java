// Stand-in for a kotlin.random internal (R8 name) named by the first commit's random/* copies.
package random;

import java.util.Random;

public final class Initializer extends ThreadLocal<Object> {
    public Initializer(int kind) {
    }

    protected Object initialValue() {
        return new Random();
    }
}
