// Stand-in for a Guava internal (R8 name): d = a thread-local flag.
package f1;

public class f_2 {
    public final ThreadLocal<Boolean> d = new ThreadLocal<>();
}
