/*
 * Declares a single no-argument callback, onCleared, for implementers to fill in.
 */
package hooks;

public interface Hook {
    void onCleared();
}
