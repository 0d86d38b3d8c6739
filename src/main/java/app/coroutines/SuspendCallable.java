/*
 * Type that combines SuspendInvoker and SuspendFunction and adds no methods.
 */
package app.coroutines;

public interface SuspendCallable extends SuspendInvoker, SuspendFunction {}
