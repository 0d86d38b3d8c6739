package app.support2;

import android.graphics.drawable.Drawable;

/** MaterialShapeDrawable as R8 shrank it: state = its shape state, dirty = path needs a rebuild. */
public abstract class CornerDrawable extends Drawable {
    public CornerDrawableState state;
    /**
     * Set when the path must be rebuilt before the next draw.
     */
    public boolean dirty;
}
