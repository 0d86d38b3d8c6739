/*
 * Continuation bound to one FrameBody; on resume it stores the result and re-enters owner.invoke
 * with itself, so frame, next, holder, channel and value set before suspension are still present.
 */
package app.coroutines;

import continuations.BaseContinuation;
import coroutinestates.CoroutineSingletons;
import jobs.Emitter;

public final class FrameContinuation extends BaseContinuation {
    public FrameBody frame;
    public SuspendFunction next;
    public StateHolder holder;
    public Emitter channel;
    public final FrameBody owner;
    public Object value;
    public Object result;
    public int label;

    public FrameContinuation(FrameBody owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits survive: a label of 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        // This reports to the caller whatever owner.invoke returns, suspension or a completed value.
        return owner.invoke(null, this);
    }
}
