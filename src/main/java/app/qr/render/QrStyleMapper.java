/*
 * Turns a saved Template into the settings object a QR renderer needs, and builds that renderer.
 * buildRenderConfig reads the template's config in a fixed sequence: background, eye brushes,
 * logo, base shape, pixel and eye shapes, padding, error correction and edge styles. It packs the
 * results into one Initializer, which createIconDrawable passes to createRenderer. The brush, eye
 * and pixel helpers map integer type codes from the stored items to style objects, falling back to
 * library defaults for null items or unrecognised codes. When the background carries an image,
 * user colours and pixel choices are replaced with fixed black-and-white brushes and a fixed pixel
 * type.
 */
package app.qr.render;

import observers.ViewModelObserver;

import models.CornerSizeModel;

import options.EdgeStyle;
import options.EdgeStyleAlt;
import options.EdgeStyleSet;
import options.ErrorCorrectionLevel;

import layout.AlternateQrShape;
import layout.ImageFit;
import layout.ImageSource;
import layout.QrShape;
import layout.QrSpacing;

import engine.Initializer;
import engine.QrRenderer;

import style.AnimatedBall;
import style.AnimatedFrame;
import style.Animation2;
import style.BackgroundLayer;
import style.Brush;
import style.CircleCorner;
import style.CircleShape;
import style.CornerCutoutProvider;
import style.CornerProvider;
import style.Defaults;
import style.EyeBrushes;
import style.LogoLayer;
import style.LogoPadding;
import style.NoBrush;
import style.NoOpAnimation;
import style.NoPadding;
import style.PixelLayout;
import style.RadialGradientBrush;
import style.RoundedCorner;
import style.RoundedFrame;
import style.RoundedShape;
import style.ScaledPadding;
import style.Shape;
import style.SolidColorBrush;
import style.SquareCorner;
import style.SquareFrame;
import style.SquareShape;
import style.SweepGradientBrush;
import style.UniformPadding;

import app.shared.AppSettings;

import icons.IconRequest;

import gradient.ColorStop;

import polygons.PolygonShape;
import app.support2.CompositeHelper;

import checks.Preconditions;

import util.MathUtils;

import adapters.SetAdapter;

import shapes.CutoutCornerShape;
import shapes.LinearGradientBrush;
import shapes.PartialRoundedShape;
import shapes.RoundedCornerShape;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class QrStyleMapper {

    /**
     * Used to load drawables and bitmaps from stored paths, to build icon animations and to reach
     * the app's SharedPreferences-backed settings.
     */
    public final Application application;
    /**
     * buildRenderConfig takes its template as a parameter and does not read this field.
     */
    public Template template;

    public QrStyleMapper(Application application) {
        this.application = application;
    }

    /**
     * Rejects null content through Preconditions; that failure and any exception from the
     * QrRenderer constructor are caught, printed and turned into a null return, so callers must
     * handle null.
     */
    public static QrRenderer createRenderer(QrContent content, Initializer config) {
        try {
            Charset UTF_8 = StandardCharsets.UTF_8;
            Preconditions.checkNotNull(content, "data");
            QrRenderer renderer = new QrRenderer(content, config);
            return renderer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns a renderer, not a drawable; the canvas rectangle is passed on so a foreground bitmap
     * can be built at the target size, and the result is null whenever createRenderer fails.
     */
    public QrRenderer createIconDrawable(QrContent content, Template template, Rect canvas) {
        return createRenderer(content, buildRenderConfig(template, canvas));
    }

    /**
     * A null item maps to type -1 with caching off, which lets every shape builder here accept a
     * missing PixelItem.
     */
    public static IconRequest pixelItemToSpec(PixelItem item) {
        return new IconRequest(item != null ? item.getType() : -1,
                item != null ? item.isCacheEnable() : false);
    }

    /**
     * The item must be non-null because its colour array is read straight away. More than one
     * colour gives a gradient chosen by type, exactly one gives a solid brush, and a null or empty
     * array or an unrecognised gradient type falls back to solid black.
     */
    public static Brush buildForegroundBrush(ForegroundItem item) {

        int[] colors = item.getColorArrayAsInt();
        int type = item.getType();
        if (colors != null) {
            if (colors.length > 1) {
                ArrayList<ColorStop> stops = new ArrayList<>();
                // Stops are spaced evenly from 0 by one over the number of colour strings; for
                // three colours the offsets are 0, 0.333 and 0.667, so the last stop sits at two
                // thirds rather than 1.
                float count = 1f / item.getColors().size();
                float i = 0;
                for (String color : item.getColors()) {
                    stops.add(new ColorStop(i, Color.parseColor(color)));
                    i = i + count;
                }
                // Only types 1, 2 and 3 return here; any other type with several colours drops
                // through to the black fallback at the end. The linear brush uses the int array
                // and the angle, not the computed stops.
                if (type == 1) {
                    int angle = item.getAngle();
                    return new LinearGradientBrush(angle, colors);
                } else if (type == 2) {
                    return new RadialGradientBrush(stops);
                } else if (type == 3) {
                    return new SweepGradientBrush(stops);
                }
            } else if (colors.length == 1) {
                return new SolidColorBrush(colors[0]);
            }

        }
        return new SolidColorBrush(Color.BLACK);
    }

    /**
     * A null eye or an unrecognised ball type returns Defaults.BALL. Types 5/18 and 4/17 use the
     * fixed radii 0.5 and 0.3 with a last argument of 3 or 2, while 6 and 9 use the eye's own ball
     * radius. Each call builds a new SetAdapter shared only by the shape made in that call.
     */
    public CornerProvider buildEyeBall(EyeItem eye, PixelItem item) {
        CornerProvider ball = Defaults.BALL;
        if (eye == null)
            return ball;
        final SetAdapter adapter = new SetAdapter(5);
        int ballType = eye.getBallType();
        float ballRound = eye.getRoundCornerBall();
        final IconRequest iconSpec = pixelItemToSpec(item);

        // Type -1 is handled explicitly but gives the same result as the initial default.
        if (ballType == -1) {
            ball = Defaults.BALL;
        } else if (ballType == 1) {
            ball = new SquareCorner();
        } else if (ballType == 2) {
            ball = new RoundedCorner(ballRound);
        } else if (ballType == 3) {
            ball = new CircleCorner();
        } else if (ballType == 5) {
            ball = new RoundedCornerShape(adapter, 0.5f, 3);
        } else if (ballType == 18) {
            ball = new RoundedCornerShape(adapter, 0.50f, 2);
        } else if (ballType == 4) {
            ball = new RoundedCornerShape(adapter, 0.3f, 3);
        } else if (ballType == 17) {
            ball = new RoundedCornerShape(adapter, 0.3f, 2);
        } else if (ballType == 6) {
            ball = new RoundedCornerShape(adapter, ballRound, 1);
        } else if (ballType == 9) {
            ball = new RoundedCornerShape(adapter, ballRound, 0);
        } else if (ballType == 7) {
            // Types 7, 8 and 16 pass three of the four true/false combinations to
            // PartialRoundedShape, all with the eye's ball radius.
            ball = new PartialRoundedShape(adapter, ballRound, true, true);
        } else if (ballType == 8) {
            ball = new PartialRoundedShape(adapter, ballRound, true, false);
        } else if (ballType == 16) {
            ball = new PartialRoundedShape(adapter, ballRound, false, true);
        } else if (ballType == 10) {
            // Ball drawn with the QR's own pixel shape
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, iconSpec));
        } else if (ballType == 11) {
            // Types 11 to 15 ignore the pixel item and request a fixed icon type with caching off,
            // so these balls do not follow the QR's pixel style.
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, new IconRequest(32, false)));
        } else if (ballType == 12) {
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, new IconRequest(26, false)));
        } else if (ballType == 13) {
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, new IconRequest(27, false)));
        } else if (ballType == 14) {
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, new IconRequest(6, false)));
        } else if (ballType == 15) {
            ball = new AnimatedBall(new CompositeHelper(6).createIconAnimation(application, new IconRequest(12, false)));
        } else if (ballType == 22) {
            ball = new PolygonShape(2, adapter);
        }
        return ball;
    }

    /**
     * Follows the same pattern as buildEyeBall: a null eye or an unrecognised type keeps
     * Defaults.FRAME. Some codes mean different things here, for example 3 is a circle for the
     * ball but a PolygonShape for the frame. Type 22 is handled only for balls.
     */
    public CornerCutoutProvider buildEyeFrame(EyeItem eye, PixelItem item) {
        CornerCutoutProvider frame = Defaults.FRAME;
        if (eye == null)
            return frame;
        // A fresh CornerSizeModel is made per call and shared by whichever cutout or polygon shape
        // is chosen.
        CornerSizeModel shapeScale = new CornerSizeModel(6);
        int frameType = eye.getFrameType();
        float roundCorner = eye.getRoundCornerFrame();
        // The inner and outer corner values are read for every eye but used only by frame types 6
        // and 9.
        float frameCornerInner = eye.getFrameCornerInner();
        float frameCornerOuter = eye.getFrameCornerOuter();
        final IconRequest iconSpec = pixelItemToSpec(item);

        if (frameType == -1) {
            frame = Defaults.FRAME;
        } else if (frameType == 1) {
            frame = new SquareFrame();
        } else if (frameType == 2) {
            // Type 2 passes true for all four flags; types 7, 8 and 16 pass subsets of them, each
            // with the eye's frame radius.
            frame = new RoundedFrame(roundCorner, true, true, true, true);
        } else if (frameType == 5) {
            frame = new CutoutCornerShape(shapeScale, 2f, 2f, 1);
        } else if (frameType == 18) {
            frame = new CutoutCornerShape(shapeScale, 2f, 2f, 2);
        } else if (frameType == 4) {
            frame = new CutoutCornerShape(shapeScale, 0.3f, 0.5f, 1);
        } else if (frameType == 17) {
            frame = new CutoutCornerShape(shapeScale, 0.3f, 0.5f, 2);
        } else if (frameType == 6) {
            frame = new CutoutCornerShape(shapeScale, frameCornerOuter, frameCornerInner, 0);
        } else if (frameType == 9) {
            frame = new CutoutCornerShape(shapeScale, frameCornerOuter, frameCornerInner, 3);
        } else if (frameType == 3) {
            frame = new PolygonShape(3, shapeScale);
        } else if (frameType == 19) {
            frame = new PolygonShape(5, shapeScale);
        } else if (frameType == 20) {
            frame = new PolygonShape(4, shapeScale);
        } else if (frameType == 7) {
            frame = new RoundedFrame(roundCorner, true, false, false, true);
        } else if (frameType == 8) {
            frame = new RoundedFrame(roundCorner, true, false, false, false);
        } else if (frameType == 16) {
            frame = new RoundedFrame(roundCorner, false, false, false, true);
        } else if (frameType == 10) {
            // Frame drawn with the QR's own pixel shape
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, iconSpec));
        } else if (frameType == 11) {
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, new IconRequest(32, false)));
        } else if (frameType == 12) {
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, new IconRequest(26, false)));
        } else if (frameType == 13) {
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, new IconRequest(27, false)));
        } else if (frameType == 14) {
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, new IconRequest(6, false)));
        } else if (frameType == 15) {
            frame = new AnimatedFrame(new CompositeHelper(6).createIconAnimation(application, new IconRequest(12, false)));
        }
        return frame;
    }

    /**
     * The template's config must be non-null, since it is dereferenced before any check. The
     * method builds each layer independently and passes all of them to the Initializer constructor
     * at the end.
     */
    public Initializer buildRenderConfig(Template myTemplate, Rect canvas) {
        // An image background switches several later steps to fixed values: black and white eye
        // brushes, pixel type 100, zero QR padding and alternate edge styles.
        boolean isAiGenerated = myTemplate.getConfig().getBackground() != null && myTemplate.getConfig().getBackground().hasBackgroundImage();
        boolean hasFrame = myTemplate.hasFrame();

        // 1. Background
        BackgroundItem bgItem = myTemplate.getConfig().getBackground();

        ImageFit bgFit = ImageFit.DEFAULT;
        Brush bgBrush = NoBrush.INSTANCE;
        Drawable bgRes = null;

        // GIF backgrounds are skipped entirely, leaving no drawable and NoBrush. Otherwise the
        // path drawable is tried with FILL, and only when it cannot be built is the stored colour
        // parsed; that string must be a valid colour or Color.parseColor throws
        // IllegalArgumentException.
        if (bgItem != null && !bgItem.isGif()) {
            bgRes = bgItem.buildDrawableFromPath(application);
            bgFit = ImageFit.FILL;

            if (bgRes == null) {
                int color = Color.parseColor(bgItem.getColor());
                bgBrush = new SolidColorBrush(color);
            }
        }
        BackgroundLayer bg = new BackgroundLayer(bgRes, bgFit, bgBrush);

        Config cfg = myTemplate.getConfig();

        // 2. Eye Brushes
        EyeBrushes eyeBrushes;
        if (isAiGenerated) {
            // Three black brushes and one white one are passed in the same argument order as the
            // user-driven branch below, so the second slot, NoBrush there, is white here.
            eyeBrushes = new EyeBrushes(
                    new SolidColorBrush(Color.BLACK),
                    new SolidColorBrush(Color.WHITE),
                    new SolidColorBrush(Color.BLACK),
                    new SolidColorBrush(Color.BLACK)
            );
        } else {
            Brush fill = new SolidColorBrush(Color.BLACK);
            Bitmap tile = null;
            // A foreground bitmap built from its path at the canvas size takes priority over the
            // colour brush; with no foreground item the fill stays solid black.
            if (cfg.getForeground() != null) {
                tile = cfg.getForeground().buildBitmapFromPath(application, canvas);
                if (tile != null) {
                    fill = new ViewModelObserver(10, tile);
                } else {
                    fill = buildForegroundBrush(cfg.getForeground());
                }
            }
            Brush outerBrush = NoBrush.INSTANCE;
            Brush innerBrush = NoBrush.INSTANCE;
            // Missing eye items or eye foregrounds leave the matching brush as NoBrush.
            if (cfg.getEye() != null) {
                ForegroundItem frameFgItem = cfg.getEye().getFrameForeground();
                ForegroundItem ballFgItem = cfg.getEye().getBallForeground();
                if (frameFgItem != null) {
                    outerBrush = buildForegroundBrush(frameFgItem);
                }
                if (ballFgItem != null) {
                    innerBrush = buildForegroundBrush(ballFgItem);
                }
            }
            // The ball brush goes in the third slot and the frame brush in the fourth, the reverse
            // of the order they are built in.
            eyeBrushes = new EyeBrushes(fill, NoBrush.INSTANCE, innerBrush,outerBrush);
        }

        // 3. Logo
        LogoLayer logo;
        LogoItem lSettings = myTemplate.getConfig().getLogo();
        Drawable rawDrawable = null;
        if (hasFrame) {
            myTemplate.getFrame().isDefaultFrame();
        }
        LogoPadding logoPadding = NoPadding.INSTANCE;
        Shape logoShape = Defaults.LOGO_SHAPE;
        // If the stored logo cannot be loaded, the empty fallback keeps NoPadding and the default
        // shape, because both are set only after a successful load. A loaded logo uses size factor
        // 0.16, and its background colour string must be parseable.
        if (lSettings != null && lSettings.hasLogo()) {
            rawDrawable = lSettings.buildDrawableFromPath(application);
            float padVal = lSettings.applyPadding() ? lSettings.getLogoPadding() : 0f;

            if (rawDrawable != null) {
                // Type 2 gives a circle, 1 a rounded shape with the stored radius and 3 a square;
                // any other type keeps Defaults.LOGO_SHAPE.
                if (lSettings.getType() == 2) {
                    logoShape = CircleShape.INSTANCE;
                } else if (lSettings.getType() == 1) {
                    logoShape = new RoundedShape(lSettings.getRoundCorner());
                } else if (lSettings.getType() == 3) {
                    logoShape = SquareShape.INSTANCE;
                }
                Preconditions.checkNotNull(logoShape, "shape");
                // Padding type 0 selects UniformPadding and any other value ScaledPadding. When
                // applyPadding is false the value is 0, for example a stored 0.1 becomes 0.
                logoPadding = lSettings.getPaddingType() == 0 ? new UniformPadding(padVal) : new ScaledPadding(padVal);
                int logoPak = Color.parseColor(lSettings.getLogoBgColor());
                logo = new LogoLayer(rawDrawable, 0.16f, logoPadding, logoShape, ImageFit.DEFAULT, new SolidColorBrush(logoPak));
            } else {
                logo = new LogoLayer(ImageSource.EMPTY, 0.2f, logoPadding, logoShape, ImageFit.DEFAULT, NoBrush.INSTANCE);
            }
        } else {
            // No logo defined - provide defaults (no-op)
            logo = new LogoLayer(ImageSource.EMPTY, 0.2f, logoPadding, logoShape, ImageFit.DEFAULT, NoBrush.INSTANCE);
        }

        // 4. Shapes
        QrShape baseShape = ImageFit.DEFAULT_SHAPE;
        // Only shape code 1 selects AlternateQrShape; every other value keeps the default.
        if (cfg.getQrShape() == 1) {
            baseShape = new AlternateQrShape();
        }

        // For image backgrounds a new PixelItem of type 100 replaces the stored pixel item. It
        // drives both pixel shapes, and ball or frame type 10, which follows the pixel spec.
        PixelItem aiKiller = isAiGenerated ? new PixelItem() : null;
        if (aiKiller != null) aiKiller.setType(100);

        Animation2 outPixel;
        Animation2 inPixel;
        CornerProvider eyeBall;
        CornerCutoutProvider eyeBorder;

        if (isAiGenerated) {
            outPixel = buildPixelShape(aiKiller);
            inPixel = buildPixelShape(aiKiller);
            eyeBall = buildEyeBall(cfg.getEye(), aiKiller);
            eyeBorder = buildEyeFrame(cfg.getEye(), aiKiller);
        } else {
            // Two separate calls give the outer and inner pixels their own objects built from the
            // same stored pixel item.
            outPixel = buildPixelShape(cfg.getQrPixel());
            inPixel = buildPixelShape(cfg.getQrPixel());
            eyeBall = buildEyeBall(myTemplate.getConfig().getEye(), cfg.getQrPixel());
            eyeBorder = buildEyeFrame(myTemplate.getConfig().getEye(), cfg.getQrPixel());
        }
        // Symmetry needs both the config flag and the eye flag. When the config flag is true the
        // eye item must exist, since it is dereferenced without a null check.
        PixelLayout shapes = new PixelLayout(outPixel, inPixel, eyeBall, eyeBorder, cfg.isSymmetry() && cfg.getEye().isSymmetry());

        // 5. Correction & Padding
        float padding = 0f;
        // Padding applies only without a frame and without an image background; a stored -1 means
        // unset and becomes 0.15, while any other stored value, such as 0.05, is used as is.
        if (!hasFrame && !isAiGenerated) {
            padding = myTemplate.getConfig().getQrPadding() == -1.0f ? 0.15f : myTemplate.getConfig().getQrPadding();
        }
        // A missing key reads as "medium"; Auto survives only when the stored string matches none
        // of the four cases.
        ErrorCorrectionLevel level = ErrorCorrectionLevel.Auto;
        AppSettings currentPrefs = AppSettings.getInstance(application);
        String saved = ((SharedPreferences) currentPrefs.payload).getString("qr_error_correct_level", "medium");
        switch (saved) {
            case "medium":
                level = ErrorCorrectionLevel.Medium;
                break;
            case "low":
                level = ErrorCorrectionLevel.Low;
                break;
            case "high":
                level = ErrorCorrectionLevel.High;
                break;
            case "medium_high":
                level = ErrorCorrectionLevel.MediumHigh;
                break;
        }

        MathUtils.colorFromLong(4278190080L);
        EdgeStyle defaultColor = EdgeStyle.DEFAULT;
        // By default all three edge slots share the default style with 0.75; image backgrounds
        // switch the first two to the alternate style and use 0.6.
        EdgeStyleSet edges = new EdgeStyleSet(defaultColor, defaultColor, defaultColor, 0.75f);
        boolean fourthEye = cfg.isFourthEyeEnable();
        if (isAiGenerated) {
            edges = new EdgeStyleSet(EdgeStyleAlt.DEFAULT, EdgeStyleAlt.DEFAULT, defaultColor, 0.6f);
        }
        QrSpacing spacing;
        spacing = new QrSpacing();
        // Arguments follow the Initializer constructor order, so reordering them would silently
        // swap layers of the same type.
        return new Initializer(padding, spacing, shapes, baseShape, eyeBrushes, logo, bg, level, fourthEye, edges);
    }

    /**
     * A null item gives NoOpAnimation instead of an icon request for type -1. Otherwise a new
     * helper is made per call and builds the animation from the item's type and cache flag.
     */
    public Animation2 buildPixelShape(PixelItem item) {
        if (item == null) return NoOpAnimation.INSTANCE;
        final CompositeHelper pixelHelper = new CompositeHelper(6);
        final IconRequest iconSpec = pixelItemToSpec(item);
        return pixelHelper.createIconAnimation(application, iconSpec);
    }

    /**
     * Reads the stored size string and maps only the four listed values; a missing key, "1024" or
     * any unrecognised string all return 1024.
     */
    public int getOutputImageSize() {
        AppSettings currentPrefs = AppSettings.getInstance(application);
        String saved = ((SharedPreferences) currentPrefs.payload).getString("qr_output_image_size", "1024");
        switch (saved) {
            case "500":
                return 500;
            case "800":
                return 800;
            case "1200":
                return 1200;
            case "1600":
                return 1600;
            case "1024":
            default:
                return 1024;
        }
    }
}
