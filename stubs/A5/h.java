// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package A5;

import java.util.concurrent.ConcurrentLinkedQueue;

import C5.k_2;

public class h {
    public k_2 c;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Runnable o() {
        return queue.poll();
    }
}
