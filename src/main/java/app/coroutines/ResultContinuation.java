/*
 * Continuation bound to a Stepper; resuming stores the incoming value in input rather than a
 * result field, sets label's sign bit and re-enters owner.invoke with itself, keeping delegate and
 * next.
 */
package app.coroutines;

import continuations.BaseContinuation;
import steppers.Stepper;

public final class ResultContinuation extends BaseContinuation {
    public final Stepper owner;
    public Stepper delegate;
    public Object input;
    public SuspendFunction next;
    public int label;

    public ResultContinuation(Stepper owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
