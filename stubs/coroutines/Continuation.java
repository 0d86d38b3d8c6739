// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
