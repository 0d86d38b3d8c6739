/*
 * One call that takes an argument plus a Continuation and returns an untyped Object.
 */
package app.coroutines;

import coroutines.Continuation;

public interface SuspendFunction {
    public Object invoke(Object value, Continuation continuation);
}
