// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl implements coroutines.Continuation {
    public BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
