package pending;

import kotlinx.coroutines.CancellableContinuation;

/** A suspended call waiting for a task's result (kotlinx CancellableContinuation). */
public final class PendingResult {
    public final CancellableContinuation continuation;

    public PendingResult(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void complete(Object result) {
        // A continuation resumes once; a second resume throws, while one after cancel is ignored.
        continuation.resumeWith(result);
    }

    public void cancel(Throwable cause) {
        continuation.cancel(cause);
    }
}
