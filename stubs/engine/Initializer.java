// QR styling engine stand-in: all options of one rendering (padding is the fraction of the picture left round the code).
package engine;

import layout.QrShape;
import layout.QrSpacing;
import options.EdgeStyleSet;
import options.ErrorCorrectionLevel;
import style.BackgroundLayer;
import style.EyeBrushes;
import style.LogoLayer;
import style.PixelLayout;

public final class Initializer {
    public final float padding;
    public final PixelLayout shapes;
    public final QrShape shape;
    public final EyeBrushes colors;
    public final LogoLayer logo;
    public final BackgroundLayer background;
    public final ErrorCorrectionLevel level;
    public final boolean fourthEye;
    public final EdgeStyleSet edges;

    public Initializer(float padding, QrSpacing spacing, PixelLayout shapes, QrShape shape, EyeBrushes colors, LogoLayer logo,
            BackgroundLayer background, ErrorCorrectionLevel level, boolean fourthEye, EdgeStyleSet edges) {
        this.padding = padding;
        this.shapes = shapes;
        this.shape = shape;
        this.colors = colors;
        this.logo = logo;
        this.background = background;
        this.level = level;
        this.fourthEye = fourthEye;
        this.edges = edges;
    }
}
