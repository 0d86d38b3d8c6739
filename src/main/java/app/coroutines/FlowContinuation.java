/*
 * Continuation handed to Intrinsics.awaitFrame; resuming re-enters that call with this object, so
 * flow, stateMachine and label are still as they were left.
 */
package app.coroutines;

import continuations.BaseContinuation;
import coroutines.Continuation;
import operations.Callback;
import refs.ValueHolder;

public final class FlowContinuation extends BaseContinuation {
    public Callback flow;
    public ValueHolder stateMachine;
    public Object result;
    public int label;

    public FlowContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: a label of 2 becomes 0x80000002, with the low bits kept.
        label |= Integer.MIN_VALUE;
        return Intrinsics.awaitFrame(null, this);
    }
}
