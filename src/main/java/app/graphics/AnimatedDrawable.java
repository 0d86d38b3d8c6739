package app.graphics;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DrawableAnimationCallback;

/** A drawable that animates its visibility and tells its registered callbacks. */
public abstract class AnimatedDrawable extends Drawable {
    /**
     * A plain list, so a callback added twice is kept twice unless the adder checks.
     */
    public final List<DrawableAnimationCallback> callbacks = new ArrayList<>();
}
