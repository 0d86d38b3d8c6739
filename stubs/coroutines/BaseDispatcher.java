// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package coroutines;

public abstract class BaseDispatcher {
    public abstract void dispatch(contexts.CoroutineContext context, Runnable block);
}
