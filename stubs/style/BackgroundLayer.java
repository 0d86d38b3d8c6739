// QR styling engine stand-in: background image (may be null) and colour of the whole picture.
package style;

import android.graphics.drawable.Drawable;

import layout.ImageFit;

public final class BackgroundLayer {
    public final Drawable drawable;
    public final ImageFit fit;
    public final Brush brush;

    public BackgroundLayer(Drawable drawable, ImageFit fit, Brush brush) {
        this.drawable = drawable;
        this.fit = fit;
        this.brush = brush;
    }
}
