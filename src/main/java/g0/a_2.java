package g0;

/** AutoScrollHelper's clamped scroller as R8 named it: e / f / g = start / delta / stop times, h = stop value, i = ramp-down, d = target velocity, a = value at a time. */
public abstract class a_2 {
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;
    public float d;

    /**
     * All fields start at zero. Subclasses set them before a() reads them.
     */
    public abstract float a(long time);
}
