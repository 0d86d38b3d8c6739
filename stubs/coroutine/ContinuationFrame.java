// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object resumeFrame(Object result);

    protected Object invokeSuspend(Object result) {
        return resumeFrame(result);
    }
}
