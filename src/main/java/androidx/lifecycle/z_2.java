package androidx.lifecycle;

/** MutableLiveData under R8's name: g = setValue, f = postValue, d = observe. */
public class z_2 extends MutableLiveData {
    /** LiveData's post slot as R8 inlined it (lock, pending value, not-set mark), read by ActivityRunnable kind 8. */
    public static final Object k = new Object();
    public final Object a = new Object();
    /**
     * Starts at the shared k mark, meaning nothing is pending; compare it with k by identity.
     */
    public Object f = k;

    public void g(Object value) {
        setValue(value);
    }

    public void f(Object value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
