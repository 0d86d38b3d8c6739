/*
 * Single-method interface that reports whether the implementer is ready.
 */
package events;

public interface EventHandler {
    boolean isReady();
}
