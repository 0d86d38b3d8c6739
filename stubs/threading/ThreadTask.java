// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package threading;

public class ThreadTask {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
