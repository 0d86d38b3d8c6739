package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's swipe direction, which material keeps package-private (R8 inlined the read). */
public final class SwipeDirections {
    public static int of(SwipeDismissBehavior behavior) {
        // This class has to sit in SwipeDismissBehavior's package to read the package-private
        // field.
        return behavior.swipeDirection;
    }
}
