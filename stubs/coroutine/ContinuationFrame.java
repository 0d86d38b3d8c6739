// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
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
