/*
 * Runs a SuspendFunction against a given BaseContinuation and returns an untyped Object.
 */
package app.coroutines;

import continuations.BaseContinuation;

public interface SuspendInvoker {
    public Object invokeWithContinuation(SuspendFunction fn, BaseContinuation continuation);
}
