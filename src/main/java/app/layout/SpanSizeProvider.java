package app.layout;

import androidx.recyclerview.widget.GridLayoutManager;

/** GridLayoutManager.SpanSizeLookup under R8's merged name. */
public abstract class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    /**
     * kind is ignored here; subclasses decide the span sizes.
     */
    public SpanSizeProvider(int kind) {
    }
}
