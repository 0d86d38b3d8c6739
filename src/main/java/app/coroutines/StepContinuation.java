/*
 * Continuation bound to an Operation; resuming stores the result, sets label's sign bit, so 3
 * becomes 0x80000003, and re-enters owner.invoke with itself, keeping step.
 */
package app.coroutines;

import continuations.BaseContinuation;
import coroutines.Continuation;
import operations.Operation;

public final class StepContinuation extends BaseContinuation {
    public final Operation owner;
    public Operation step;
    public Object result;
    public int label;

    public StepContinuation(Operation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
