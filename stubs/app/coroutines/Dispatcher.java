// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package app.coroutines;

public class Dispatcher {
    public Object invoke(Object p0, Object p1) { return null; }
}
