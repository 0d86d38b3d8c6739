// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package app.coroutines;

public class FrameBody {
    public Object invoke(Object p0, Object p1) { return null; }
}
