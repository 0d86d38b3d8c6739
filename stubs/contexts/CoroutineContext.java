// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package contexts;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
