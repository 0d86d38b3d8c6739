// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package coroutines;

public abstract class BaseExecutorDispatcher extends BaseDispatcher {
}
