// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package app.coroutines;

import coroutinestates.CoroutineSingletons;

/**
 * Both always return COROUTINE_SUSPENDED, and nothing ever resumes the continuation.
 */
public final class Intrinsics {
    public static Object awaitFrame(Object owner, coroutines.Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static Object emitFlow(Object owner, Object value, coroutines.Continuation continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
