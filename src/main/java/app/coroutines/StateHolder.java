/*
 * Node with a volatile _state that is changed atomically through STATE_UPDATER; renaming or
 * retyping _state makes the updater fail during class initialization.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowslots.AbstractNode;

public final class StateHolder extends AbstractNode {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
    private volatile Object _state;
}
