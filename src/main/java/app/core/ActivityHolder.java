/*
 * Keeps one activity reference, typed only as Object, fixed at construction.
 */
package app.core;

public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
