/*
 * Base for Kotlin lambda classes that pass their parameter count on to kotlin's Lambda.
 */
package intrinsics;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
