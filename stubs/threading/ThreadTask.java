// Stand-in: Firebase / Play services component internal, R8 name.
package threading;

public class ThreadTask {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
