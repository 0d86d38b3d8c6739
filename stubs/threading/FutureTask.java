// Stand-in: Firebase / Play services component internal, R8 name.
package threading;

public class FutureTask {
    public void complete(Object p0) { }
    public void fail(Object p0) { }
}
