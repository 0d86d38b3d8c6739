/*
 * Continuation bound to an Invoker; resuming records the result, sets label's sign bit and
 * re-enters owner.invoke with itself, returning whatever that call returns and keeping nextStep.
 */
package app.coroutines;

import continuations.BaseContinuation;
import invokers.Invoker;
import flowslots.Step;

public final class SuspendCallContinuation extends BaseContinuation {
    public final Invoker owner;
    public Object result;
    public int label;
    public Step nextStep;

    public SuspendCallContinuation(Invoker owner, BaseContinuation completion) {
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
