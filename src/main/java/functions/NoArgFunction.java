/*
 * Kotlin's Function0 under a named interface, adding no members.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
