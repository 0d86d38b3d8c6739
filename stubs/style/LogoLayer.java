// QR styling engine stand-in: the logo, its size (fraction of the code), padding, shape, fit and background.
package style;

import android.graphics.drawable.Drawable;

import layout.ImageFit;

public final class LogoLayer {
    public final Drawable drawable;
    public final float size;
    public final LogoPadding padding;
    public final Shape shape;
    public final ImageFit fit;
    public final Brush background;

    public LogoLayer(Drawable drawable, float size, LogoPadding padding, Shape shape, ImageFit fit, Brush background) {
        this.drawable = drawable;
        this.size = size;
        this.padding = padding;
        this.shape = shape;
        this.fit = fit;
        this.background = background;
    }
}
