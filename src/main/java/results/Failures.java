/*
 * Wraps an exception in the value that kotlin.Result uses to mark a failure.
 */
package results;

import kotlin.ResultKt;

/** kotlin.Result's failure value. */
public final class Failures {
    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
