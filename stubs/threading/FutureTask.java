// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package threading;

public class FutureTask {
    public void complete(Object p0) { }
    public void fail(Object p0) { }
}
