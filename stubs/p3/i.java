// Stand-in: Guava internal bundled by the SDKs, R8 name.
package p3;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class i {
    public static final Logger f = Logger.getLogger(i.class.getName());
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public int c = 1;
    public long d;
}
