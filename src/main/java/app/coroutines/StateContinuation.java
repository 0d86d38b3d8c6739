/*
 * Continuation for Intrinsics.emitFlow; resuming stores the result, sets label's sign bit and
 * calls emitFlow again with two null arguments and itself, so state and label carry over.
 */
package app.coroutines;

import continuations.BaseContinuation;
import coroutines.Continuation;
import refs.ValueHolder;

public final class StateContinuation extends BaseContinuation {
    public ValueHolder state;
    public Object result;
    public int label;

    public StateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Intrinsics.emitFlow(null, null, this);
    }
}
