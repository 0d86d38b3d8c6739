/*
 * Value object pairing a mutex handle with an optional subscriber; equality and hashing use both.
 * mutex must not be null, because equals and hashCode dereference it. subscriber stays
 * reassignable and changes the hash, so it must not change while the instance is a hash key.
 * Example: a mutex hash of 7 with no subscriber gives 7 * 31 + 0 = 217.
 */
package state;

import checks.Preconditions;

import events.EventSubscriber;

import lock.MutexHandle;

public final class Dependency {

    public final MutexHandle mutex;
    public EventSubscriber subscriber;

    public Dependency(MutexHandle mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Dependency) {
                Dependency dependency = (Dependency) o;
                if (this.mutex.equals(dependency.mutex) && Preconditions.isEqual(this.subscriber, dependency.subscriber)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        EventSubscriber eventSubscriber = this.subscriber;
        return hashCode + (eventSubscriber == null ? 0 : eventSubscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
