/*
 * Continuation bound to a Dispatcher; the resumed value goes into value, not result, then label's
 * sign bit is set and owner.invoke is re-entered with itself, with inner still set.
 */
package app.coroutines;

import continuations.BaseContinuation;
import coroutines.Continuation;

public final class ValueContinuation extends BaseContinuation {
    public final Dispatcher owner;
    public Object result;
    public int label;
    public Object value;
    public Dispatcher inner;

    public ValueContinuation(Dispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
