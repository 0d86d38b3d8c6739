/*
 * Bundles unrelated services in one class whose instances differ only by an integer type code.
 * Static builders draw icon outlines as Path objects, and createIconAnimation maps an icon id to
 * shape objects constructed with this helper, some via drawableShape, which flattens a vector
 * drawable XML into one Path. encode, encodeChar, encodeTriplet and finishEncoding pack message
 * characters into an EncodingBuffer, three values into two codewords. createTypeAdapter chooses an
 * instance factory for a reflected type, partly through createCollection, whose result follows the
 * type code. Other methods parse settings JSON, trim repeated stack frames, compare versions and
 * build a preference summary.
 */
package app.support2;

import com.galvenix.qrcodegeneratorscanner.R;
import drawing.Animation2;
import drawing.NoOpAnimation;
import drawing.ScaleAnimation;

import vector.VectorConstants;
import vector.VectorParser;

import dependencies.DependencyInfo;

import vectormodel.ClipPathElement;
import vectormodel.GroupElement;
import vectormodel.PathElement;
import vectormodel.VectorElement;

import app.shared.AppSettings;

import decoders.DecoderFactory;

import icons.IconRequest;

import settings.FeatureSettings;
import settings.SessionSettings;
import settings.SettingsData;
import settings.SettingsParser;

import components.Component;

import construction.ConstructorAccess;
import construction.TypeAdapter;

import listeners.Listener;

import logging.Logger;

import versions.ServiceProvider;
import versions.VersionProvider;

import registrars.Registrar;

import encoders.Encoder;

import barcode.Base64Encoder;
import barcode.EncodingBuffer;
import barcode.Writer;

import readers.Reader;

import injection.ComponentContainer;

import params.AcknowledgeParams;

import adapters.FailingAdapter;

import attributes.AttributeParser;

import reflection.ConstructorFormatter;

import app.dispatch.ReflectionHelper;

import androidx.core.math.MathUtils;

import containers.SetAdapter;

import corners.CornerSizeModel;

import shapes.CachedCombinedShape;
import shapes.CachedFactoryShape;
import shapes.CachedIndexedShape;
import shapes.CachedSizedShape;
import shapes.CombinedPathShape;
import shapes.FactoryCornerShape;
import shapes.IndexedFactoryShape;
import shapes.PairedDotShape;
import shapes.ShapeCycler;
import shapes.ShapeFactoryProvider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One class serves every listed interface, and the type code fixed in the constructor decides
 * which branch createCollection and toString take. Most other methods ignore the code entirely.
 */
public class CompositeHelper implements SettingsParser, Component, TypeAdapter, Listener, Logger, ServiceProvider, Registrar, Continuation, Encoder, Writer, Reader {

    /**
     * Shared instance that getInstance creates with type code 5 on first use. It stays null until
     * then.
     */
    public static CompositeHelper defaultInstance;
    public static CompositeHelper secondInstance;
    public static CompositeHelper thirdInstance;
    /**
     * Read by createCollection and toString. For example, 13 yields a TreeSet, 14 an ArrayList, 16
     * prints "{}", and any other value gives a TreeMap or the default Object text.
     */
    public final int type;

    public CompositeHelper(int type) {
        this.type = type;
    }

    /**
     * The view is not stored. Every instance built this way gets type code 10, which lands in the
     * default branch of both createCollection and toString.
     */
    public CompositeHelper(View view) {
        this.type = 10;
    }

    // Square
    public static Path createSquare(float centerAlpha, float shrinkFactor) {
        // centerX is half the canvas side, and halfSize is that half scaled by shrinkFactor. With
        // centerAlpha 100 and shrinkFactor 0.8, centerX is 50 and halfSize is 40, so the square
        // spans 10 to 90 on both axes. The int casts drop fractions, so odd sizes shift edges by
        // under one unit.
        double centerX = centerAlpha / 2.0F;
        double halfSize = shrinkFactor * centerX;
        RectF rect = new RectF((int) (centerX - halfSize), (int) (centerX - halfSize),
                (int) (centerX + halfSize), (int) (centerX + halfSize));
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        path.close();
        return path;
    }

    // Square with circular notches at the corners, turned 45 degrees and enlarged
    public static Path createGear(float cacheSize) {
        // Starts from a full cacheSize square, cuts circular bites from its four corners, then
        // turns and enlarges the result.
        Path outer = new Path();
        outer.addRect(0, 0, cacheSize, cacheSize, Path.Direction.CW);
        Path spoke = new Path();
        // Each pass adds a circle centred on the bottom-right corner and then rotates everything
        // gathered so far by 90 degrees about the centre. After four passes one circle sits on
        // every corner. The radius is cacheSize/2.2, for example about 45.5 for a size of 100.
        for (int i = 0; i < 4; i++) {
            spoke.addCircle(cacheSize, cacheSize, cacheSize / 2.2f, Path.Direction.CW);
            Matrix wedgeTransform = new Matrix();
            wedgeTransform.setRotate(90, cacheSize / 2, cacheSize / 2);
            spoke.transform(wedgeTransform);
        }
        // DIFFERENCE keeps only the parts of the square lying outside all four circles.
        outer.op(spoke, Path.Op.DIFFERENCE);
        // The 45 degree turn about the centre puts the notched corners at top, bottom, left and
        // right.
        Matrix rotateGear = new Matrix();
        rotateGear.setRotate(45, cacheSize / 2, cacheSize / 2);
        outer.transform(rotateGear);
        // Uniform 1.2 scaling about the centre. A 100-unit outline grows to 120 units around the
        // same centre point, so it reaches past the cell edges.
        Matrix zoomGear = new Matrix();
        zoomGear.setScale(1.2f, 1.2f, cacheSize / 2, cacheSize / 2);
        outer.transform(zoomGear);
        outer.close();
        return outer;
    }

    // Square with circular notches at the corners
    public static Path createDonut(float cacheSize) {
        // Same notched square as createGear, built by the same four-pass circle rotation, but left
        // unrotated and unscaled so it stays inside the cacheSize box.
        Path mainPath = new Path();
        mainPath.addRect(0, 0, cacheSize, cacheSize, Path.Direction.CW);
        Path holePath = new Path();
        for (int i = 0; i < 4; i++) {
            holePath.addCircle(cacheSize, cacheSize, cacheSize / 2.2f, Path.Direction.CW);
            Matrix transform = new Matrix();
            transform.setRotate(90, cacheSize / 2, cacheSize / 2);
            holePath.transform(transform);
        }
        mainPath.op(holePath, Path.Op.DIFFERENCE);
        mainPath.close();
        return mainPath;
    }

    /**
     * Builds a star with starPoints tips. The outer radius is cacheSize/2 and the inner radius is
     * half of that. With starPoints 5 and cacheSize 100 there are 10 vertices 36 degrees apart,
     * alternating between radius 50 and radius 25 around the centre (50, 50).
     */
    public static Path createStar(int starPoints, float cacheSize) {
        float numberOfPoints = starPoints * 2;
        float angle = (float) Math.PI * 2 / numberOfPoints;
        float halfSize = cacheSize / 2;
        float radius = halfSize * 1;
        Path path = new Path();
        // i counts down from 2n+1 to 1. Odd i uses the full radius (i%2+1 is 2) and even i uses
        // half (i%2+1 is 1). The angle for 2n+1 is one full turn plus one step, so the first and
        // last vertices land on the same point.
        for (int i = starPoints * 2 + 1; i != 0; i--) {
            float r = radius * (i % 2 + 1) / 2;
            float omega = angle * i;
            // Sine drives x and cosine drives y, so angle 0 points straight down in screen
            // coordinates. For five points, the outer vertex at 180 degrees sits at y = 50 - 50 =
            // 0, putting a tip at the top.
            float sx = halfSize + (float) (r * Math.sin(omega));
            float sy = halfSize + (float) (r * Math.cos(omega));
            // Only the first vertex starts the contour; every later vertex is joined with a
            // straight line.
            if (i == starPoints * 2 + 1) {
                path.moveTo(sx, sy);
            } else {
                path.lineTo(sx, sy);
            }
        }
        path.close();
        return path;
    }

    public static Path createTriangle(float middleX, float distanceFromBottom) {
        float middleY = middleX / 2;
        // The factor is clamped to 0..1 so the triangle cannot leave the canvas. With middleX 100
        // and factor 0.5, the centre is 50 and the distance 25, giving apex (50, 25) and base
        // corners (25, 75) and (75, 75).
        float distance = MathUtils.clamp(distanceFromBottom, 0.0f, 1.0f) * middleY;
        Path trianglePath = new Path();
        trianglePath.moveTo(middleY, middleY - distance);
        trianglePath.lineTo(middleY - distance, middleY + distance);
        trianglePath.lineTo(middleY + distance, middleY + distance);
        trianglePath.lineTo(middleY, middleY - distance);
        trianglePath.close();
        return trianglePath;
    }

    /**
     * resolveAttribute is called with reference resolution on, so an attribute that points at
     * another resource yields the final value's raw data, such as a packed colour.
     */
    public static int resolveThemeValue(Context context, int attr) {
        Resources.Theme theme = context.getTheme();
        TypedValue tv = new TypedValue();
        theme.resolveAttribute(attr, tv, true);
        return tv.data;
    }

    /**
     * Same lookup as resolveThemeValue, but returns the resource id the attribute resolved to
     * instead of its data.
     */
    public static int resolveThemeResourceId(Context context, int attr) {
        Resources.Theme theme = context.getTheme();
        TypedValue tv = new TypedValue();
        theme.resolveAttribute(attr, tv, true);
        return tv.resourceId;
    }

    /**
     * Lazily creates the shared instance with type code 5 on the first call, and returns the same
     * object on every later call.
     */
    public static CompositeHelper getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new CompositeHelper(5);
        }
        return defaultInstance;
    }

    /**
     * Packs three values from the front of input in base 40 plus one, then splits the sum into
     * high and low bytes. For values 14, 15 and 16: 22400 + 600 + 16 + 1 = 23017, written as 89
     * and 233. Values from encodeChar stay below 40, so the maximum 64000 fits in two bytes. The
     * input must hold at least three values.
     */
    public static void encodeTriplet(EncodingBuffer buffer, StringBuilder input) {
        int value = (input.charAt(0) * 1600) + (input.charAt(1) * 40) + input.charAt(2) + 1;
        char[] encoded = {(char) (value / 256), (char) (value % 256)};
        buffer.codewords.append(new String(encoded));
        // Removes the consumed values so callers can keep looping while three or more remain.
        input.delete(0, 3);
    }

    /**
     * The interface check runs first because interfaces also carry the abstract modifier and would
     * otherwise get the abstract-class message. A concrete class returns null.
     */
    public static String getInstantiationError(Class<?> rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName();
        }
        return null;
    }

    /**
     * Works on a copy, so the caller's path is not transformed. First it centres the originalSize
     * box inside the cacheSize box, then scales by scale*cacheSize/originalSize about the centre.
     * With cacheSize 100, originalSize 24 and scale 1, the shift is 38 and the factor about 4.17,
     * so the span 38..62 maps onto 0..100.
     */
    public static Path transformPath(float cacheSize, float originalSize, float scale, Path path) {
        Path transformed = new Path();
        transformed.addPath(path);
        Matrix transform = new Matrix();
        transform.postTranslate(cacheSize / 2 - originalSize / 2, cacheSize / 2 - originalSize / 2);
        float s = scale * (cacheSize / originalSize);
        transform.postScale(s, s, cacheSize / 2, cacheSize / 2);
        transformed.transform(transform);
        transformed.close();
        return transformed;
    }

    // Heart
    public static Path createHeart(float cacheSize, float middleX) {
        // Four cubic curves run from the top notch at (size/2, size/5) down the left lobe to the
        // bottom tip at (size/2, size), then back up the right lobe to the start point.
        Path heart = new Path();
        float x = cacheSize / 2;
        float y = cacheSize / 5;
        heart.moveTo(x, y);
        heart.cubicTo(cacheSize * 5 / 14, 0, 0, cacheSize / 15, cacheSize / 28, cacheSize * 2 / 5);
        heart.cubicTo(cacheSize / 14, cacheSize * 2 / 3, 3 * cacheSize / 7, cacheSize * 5 / 6, cacheSize / 2, cacheSize);
        heart.cubicTo(4 * cacheSize / 7, cacheSize * 5 / 6, 13 * cacheSize / 14, cacheSize * 2 / 3, 27 * cacheSize / 28, cacheSize * 2 / 5);
        heart.cubicTo(cacheSize, cacheSize / 15, 9 * cacheSize / 14, 0, x, y);
        Matrix transform = new Matrix();
        // Scales by middleX about the point (size/2, size/2), the centre of the box. heartShape
        // passes 0.98, which shrinks the heart slightly toward the middle.
        transform.setScale(middleX, middleX, x, x);
        heart.transform(transform);
        heart.close();
        return heart;
    }

    // Hexagon
    public static Path createHexagon(float cacheSize, float distanceFromBottom) {
        float center = cacheSize / 2;
        // The factor is clamped to 0..1.2, so the hexagon may overhang the canvas by up to 20
        // percent. With cacheSize 100 and factor 1, the centre is 50 and the radius 50.
        float radius = MathUtils.clamp(distanceFromBottom, 0.0f, 1.2f) * center;
        Path hex = new Path();
        float x = radius;
        float y = 0;
        hex.moveTo((float) (x * Math.cos(y) + center), (float) (x * Math.sin(y) + center));
        // 1.0471976 is pi/3, one sixth of a turn. The first vertex sits at angle 0 and the loop
        // adds the other five, and close() draws the sixth edge back to the start.
        float sliceSize = 1.0f * 1.0471976F;
        for (int i = 1; i < 6; i++) {
            float angle = i * sliceSize;
            hex.lineTo((float) (radius * Math.cos(angle) + center), (float) (radius * Math.sin(angle) + center));
        }
        // Turning 90 degrees about the centre moves the vertex that began at the right to the
        // bottom, so vertices sit at top and bottom and the flat sides face left and right.
        Matrix matrix = new Matrix();
        matrix.setRotate(90, center, center);
        hex.transform(matrix);
        hex.close();
        return hex;
    }

    // Pentagon
    public static Path createPentagon(float cacheSize) {
        float center = cacheSize / 2;
        // Radius is 0.9 of the half side, leaving a 10 percent margin. For cacheSize 100 the
        // radius is 45.
        float radius = 0.9F * center;
        Path pent = new Path();
        float x = radius;
        float y = 0;
        pent.moveTo((float) Math.cos(y) * x + center, (float) Math.sin(y) * x + center);
        // 1.2566371 is 2*pi/5, one fifth of a turn, so the start vertex plus four loop vertices
        // make five corners.
        float sliceSize = 1.2566371F;
        for (int i = 1; i < 5; i++) {
            float angle = i * sliceSize;
            pent.lineTo((float) Math.cos(angle) * radius + center, (float) Math.sin(angle) * radius + center);
        }
        // Rotates the finished outline 17 degrees counter-clockwise about the centre, changing
        // which way the corners face.
        Matrix matrix = new Matrix();
        matrix.setRotate(-17, center, center);
        pent.transform(matrix);
        pent.close();
        return pent;
    }

    /**
     * Builds a rectangle 1.2 times the canvas wide and 0.8 times high around the centre, then
     * turns it -45 degrees. For a size of 100 the rectangle is (-10, 10, 110, 90) before rotation,
     * so the corners extend past the canvas.
     */
    public static Path createDiamond(float cacheSize) {
        float centerX = cacheSize / 2;
        float width = cacheSize * 0.6f;
        float height = cacheSize * 0.4f;
        Path path = new Path();
        RectF rect = new RectF(
                (int) (centerX - width),
                (int) (centerX - height),
                (int) (centerX + width),
                (int) (centerX + height)
        );
        path.addRect(rect, Path.Direction.CW);
        Matrix transform = new Matrix();
        transform.setRotate(-45, centerX, centerX);
        path.transform(transform);
        path.close();
        return path;
    }

    /**
     * Same 1.2 by 0.8 rectangle as createDiamond, but rotated by the caller's angle in degrees
     * about the centre. At 0 it stays a wide bar and at 90 it stands upright.
     */
    public static Path createRotatedRect(float cacheSize, float rotation) {
        float centerX = cacheSize / 2;
        float width = cacheSize * 0.6f;
        float height = cacheSize * 0.4f;
        Path path = new Path();
        RectF rect = new RectF(
                (int) (centerX - width),
                (int) (centerX - height),
                (int) (centerX + width),
                (int) (centerX + height)
        );
        path.addRect(rect, Path.Direction.CW);
        Matrix transform = new Matrix();
        transform.setRotate(rotation, centerX, centerX);
        path.transform(transform);
        path.close();
        return path;
    }

    /**
     * Turns a full cacheSize square into a diamond whose corners touch the canvas edges at
     * starIndex 1. Values of starIndex above or below 1 grow or shrink it about the centre.
     */
    public static Path createRotatedSquare(float cacheSize, float starIndex) {
        Path path = new Path();
        path.addRect(0, 0, cacheSize, cacheSize, Path.Direction.CW);
        // Scaling by 1/sqrt(2) makes the diagonal equal to cacheSize, so the 45 degree rotation
        // keeps it inside the box. For a size of 100 the side becomes about 70.71 and the offset
        // about 14.64.
        double scale = 1 / Math.sqrt(2);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale((float) scale, (float) scale);
        path.transform(scaleMatrix);
        Matrix translateMatrix = new Matrix();
        translateMatrix.setTranslate((float) ((1 - scale) * cacheSize / 2), (float) ((1 - scale) * cacheSize / 2));
        path.transform(translateMatrix);
        Matrix extraScale = new Matrix();
        // This scale runs before the rotation, but since both act about the centre and the scale
        // is uniform, the order does not change the result.
        extraScale.setScale(starIndex, starIndex, cacheSize / 2, cacheSize / 2);
        path.transform(extraScale);
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(45, cacheSize / 2, cacheSize / 2);
        path.transform(rotateMatrix);
        path.close();
        return path;
    }

    // Rounded Rectangle
    public static Path createRoundRect(float cacheSize) {
        // The clamp of constants always yields 0.2, so the corner radius is one fifth of
        // cacheSize. With cacheSize 100 the square spans 5 to 95, because halfSide is 0.9 of 50,
        // and its corners have radius 20.
        float cornerRadius = MathUtils.clamp(0.2f, 0.1f, 0.5f);
        double center = cacheSize / 2.0F;
        double halfSide = 0.9f * center;
        RectF rect = new RectF((int) (center - halfSide), (int) (center - halfSide), (int) (center + halfSide), (int) (center + halfSide));
        Path newPath = new Path();
        newPath.addRoundRect(rect, cornerRadius * cacheSize, cornerRadius * cacheSize, Path.Direction.CW);
        newPath.close();
        return newPath;
    }

    /**
     * paintCache selects the cached shape class, otherwise the factory-backed one. The trailing
     * integers are variant selectors passed to those classes, and they differ between the two
     * paths.
     */
    public Animation2 portraitShape(float cacheSize, boolean paintCache) {
        return paintCache ? new CachedSizedShape(this, cacheSize, 2) : new ShapeFactoryProvider(this, cacheSize, 4);
    }

    /**
     * Appends one or more values, each below 40, for a single character and returns how many it
     * appended. Space, digits and capital letters take one value each. Other ASCII characters take
     * a set value (0, 1 or 2) followed by an offset. For example '5' gives 9 and '!' gives 1 then
     * 0.
     */
    public int encodeChar(char c, StringBuilder b) {
        int count;
        if (c == ' ') {
            b.append((char) 3);
            count = 1;
        } else if (c >= '0' && c <= '9') {
            b.append((char) (c - 44));
            count = 1;
        } else if (c >= 'A' && c <= 'Z') {
            b.append((char) (c - 51));
            count = 1;
        } else if (c < ' ') {
            b.append((char) 0);
            b.append(c);
            count = 2;
        } else if (c <= '/') {
            b.append((char) 1);
            b.append((char) (c - 33));
            count = 2;
        } else if (c <= '@') {
            b.append((char) 1);
            b.append((char) (c - 43));
            count = 2;
        } else if (c <= '_') {
            b.append((char) 1);
            b.append((char) (c - 69));
            count = 2;
        } else if (c <= '\u007f') {
            b.append((char) 2);
            b.append((char) (c - 96));
            count = 2;
        } else {
            b.append("" + ((char) 1) + ((char) 30));
            count = 2 + encodeChar((char) (c - 128), b);
        }
        return count;
    }

    /**
     * Tries, in order, an enum-specific object, an accessible no-arg constructor, a default
     * collection or map type, and finally an error object or a generic fallback. The first
     * non-null choice wins.
     */
    public TypeAdapter createTypeAdapter(TypeToken type) {
        TypeAdapter adapter = null;
        Type javaType = type.getType();
        Class rawType = type.getRawType();

        if (Collections.EMPTY_MAP.get(javaType) != null) {
            throw new ClassCastException();
        }
        if (Collections.EMPTY_MAP.get(rawType) != null) {
            throw new ClassCastException();
        }

        // EnumSet is abstract and EnumMap has no no-arg constructor, so the constructor step would
        // not serve them. They are handled first and receive the full generic type, which carries
        // the enum element type.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            adapter = new AppSettings(26, javaType);
        } else if (rawType == EnumMap.class) {
            adapter = new DecoderFactory(28, javaType);
        }
        if (adapter != null) {
            return adapter;
        }

        List list = Collections.EMPTY_LIST;
        ConstructorAccess.check();
        TypeAdapter constructor;
        // check abstract
        if (Modifier.isAbstract(rawType.getModifiers())) {
            constructor = null;
        } else {
            Constructor constructor1;
            try {
                // getDeclaredConstructor() finds a parameterless constructor of any visibility.
                // NoSuchMethodException just means the class has none, and the lookup moves on to
                // the collection checks.
                constructor1 = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                constructor1 = null;
            }

            if (constructor1 != null) {
                ReflectionHelper reflectionHelper = ConstructorFormatter.reflectionHelper;
                // check access
                String exceptionMessage;
                // setAccessible can throw, for example when module rules forbid access. The
                // failure is returned as a FailingAdapter carrying the built message instead of
                // being thrown here.
                try {
                    constructor1.setAccessible(true);
                    exceptionMessage = null;
                } catch (Exception e) {
                    exceptionMessage = "Failed making constructor '" + ConstructorFormatter.format(constructor1)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage();
                }
                if (exceptionMessage != null) {
                    constructor = new FailingAdapter(exceptionMessage, 4);
                } else {
                    constructor = new DecoderFactory(29, constructor1);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor != null) {
            return constructor;
        }

        // Subtypes are tested before their supertypes, since SortedSet is also a Set.
        // CompositeHelper(13) and CompositeHelper(14) rely on createCollection, which returns a
        // TreeSet for 13 and an ArrayList for 14.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                adapter = new CompositeHelper(13);
            } else if (Set.class.isAssignableFrom(rawType)) {
                adapter = new SetAdapter(13);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                adapter = new CornerSizeModel(14);
            } else {
                adapter = new CompositeHelper(14);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be
            // tested before either. CompositeHelper(15) reaches the default branch of
            // createCollection and yields a TreeMap.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                adapter = new SetAdapter(14);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                adapter = new CornerSizeModel(15);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                adapter = new CompositeHelper(15);
            } else if (javaType instanceof ParameterizedType && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) javaType).getActualTypeArguments()[0]).getRawType())) {
                adapter = new SetAdapter(15);
            } else {
                adapter = new CornerSizeModel(16);
            }
        }
        if (adapter != null) {
            return adapter;
        }

        // Only types matching none of the earlier checks reach this point. Interfaces and abstract
        // classes get an AcknowledgeParams holding the explanation, and any other class gets the
        // AppSettings fallback built from its raw type.
        String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new AcknowledgeParams(instantiationError, 2);
        }

        return new AppSettings(25, rawType);
    }

    /**
     * This encoder's mode number. encode compares the mode that Base64Encoder.lookAhead recommends
     * against it to decide whether to keep encoding.
     */
    public int getBlockSize() {
        return 1;
    }

    /**
     * PackageManager throws NameNotFoundException when no package with that name is installed; the
     * exception is passed on to the caller.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Flushes the value buffer at the end of a run. Each complete triplet becomes two codewords,
     * and the branch depends on the leftover count (length mod 3) and the capacity still free in
     * the chosen symbol.
     */
    public void finishEncoding(EncodingBuffer buffer, StringBuilder currentBytes) {
        // With 7 buffered values there are two full triplets, so 4 codewords, and one leftover
        // value. updateSymbolInfo is told the size these would reach before any are written.
        int numBytes = currentBytes.length() / 3 * 2;
        int sourceIndex = currentBytes.length() % 3;
        int currentSize = buffer.codewords.length() + numBytes;
        buffer.updateSymbolInfo(currentSize);
        int buffersize = buffer.symbolInfo.dataCapacity - currentSize;
        // Two leftovers are padded with a 0 value to make a final triplet, so every buffered value
        // is written.
        if (sourceIndex == 2) {
            currentBytes.append((char) 0);
            while (currentBytes.length() >= 3)
                encodeTriplet(buffer, currentBytes);
            if (buffer.hasMoreCharacters()) {
                buffer.writeCodeword('\u00fe');
            }
        } else if (buffersize == 1 && sourceIndex == 1) {
            while (currentBytes.length() >= 3)
                encodeTriplet(buffer, currentBytes);
            if (buffer.hasMoreCharacters())
                buffer.writeCodeword('\u00fe');
            buffer.position--;
        } else if (sourceIndex == 0) {
            while (currentBytes.length() >= 3)
                encodeTriplet(buffer, currentBytes);
            if (buffersize > 0 || buffer.hasMoreCharacters()) {
                buffer.writeCodeword('\u00fe');
            }
        } else
            throw new IllegalStateException("Unexpected case. Please report!");
        // Every branch that does not throw hands control to mode 0 afterwards.
        buffer.nextMode = 0;
    }

    public boolean isSupported(CharSequence text) {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Object getComponents(ComponentContainer componentContainer) {
        // Delegates to the static lambda of AnalyticsConnectorRegistrar, passing the container
        // unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void logEvent(String name, long value) {
    }

    /**
     * Milliseconds since boot, including deep sleep. Because the clock is monotonic, measured
     * intervals are not affected when the wall-clock time is changed.
     */
    @Override
    public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }

    /**
     * Shows the stored text, or the not_set string when the text is null or empty.
     * TextUtils.isEmpty treats both cases the same way.
     */
    @Override
    public CharSequence getSummary(Preference preference) {
        // The cast throws ClassCastException for any preference that is not an EditTextPreference.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        boolean emptyString = TextUtils.isEmpty(editTextPreference.getText());
        if (emptyString) {
            return editTextPreference.getContext().getString(R.string.not_set);
        }
        return editTextPreference.getText();
    }

    /**
     * Collapses back-to-back repeats of a frame sequence, keeping at most ten copies of it.
     * Twenty-four frames of A,B repeated twelve times come back as twenty frames. An input that
     * cannot be shortened is returned as the same array.
     */
    @Override
    public StackTraceElement[] trimRepeatedFrames(final StackTraceElement[] input) {
        // Maps each frame to the index where it was last seen. A hit means the frames between that
        // index and the current one may form a repeating block.
        final Map<StackTraceElement, Integer> map = new HashMap<>();
        final StackTraceElement[] buffer = new StackTraceElement[input.length];
        int outputFrames = 0;
        int repetitions = 1;
        int next;
        for (int i = 0; i < input.length; i = next + 1) {
            final StackTraceElement frame = input[i];
            final Integer counter = map.get(frame);
            next = i;
            boolean repeated = false;
            if (counter != null) {
                // The gap between the two sightings is the candidate block length. In A,B,A,B,
                // reaching A at index 2 after index 0 gives a length of 2.
                final int sequenceLen = i - counter;
                // The check only runs when a full block fits in the remaining frames; otherwise
                // the frame is kept as a normal frame.
                if ((i + sequenceLen) <= input.length) {
                    // a sequence of `sequenceLen` is potentially repeated
                    // check if it's repeated indeed
                    boolean equal = true;
                    for (int k = 0; k < sequenceLen && equal; ++k) {
                        equal = input[counter + k].equals(input[i + k]);
                    }
                    if (equal) {
                        // repetitions starts at 1 and rises per copy, so copies stop after the
                        // ninth repeat, ten blocks in all. Later repeats are skipped without
                        // output.
                        if (repetitions < 10) {
                            // doesn't make sense to print a limitless sequence of repetitions
                            System.arraycopy(input, i, buffer, outputFrames, sequenceLen);
                            outputFrames += sequenceLen;
                            repetitions++;
                        }
                        // yes, it's repeated, fast forward to the end of the sequence
                        next = i + sequenceLen - 1;
                        // Marks the block as consumed. The loop step of next + 1 then resumes
                        // right after the repeated block.
                        repeated = true;
                    }
                }
            }
            // A frame that does not start a repeat is copied through and resets the counter, so a
            // new run can again keep up to ten copies.
            if (!repeated) {
                buffer[outputFrames++] = input[i];
                repetitions = 1;
            }
            // Only the frame at i is recorded. Frames inside a skipped block keep their older
            // indexes.
            map.put(frame, i);
        }
        final StackTraceElement[] output = new StackTraceElement[outputFrames];
        System.arraycopy(buffer, 0, output, 0, outputFrames);
        // The trimmed copy is used only when it is strictly shorter than the input.
        return output.length >= input.length ? input : output;
    }

    @Override
    public void onAnalyticsSkipped(final Bundle bundle) {
        // 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // "FirebaseCrashlytics" tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }

    /**
     * Same pattern as portraitShape: paintCache selects the cached class, and the integers select
     * a variant within each class.
     */
    public Animation2 landscapeShape(float cacheSize, boolean paintCache) {
        return paintCache ? new CachedSizedShape(this, cacheSize, 1) : new ShapeFactoryProvider(this, cacheSize, 2);
    }

    /**
     * Feeds characters through encodeChar until the input ends or lookAhead picks another mode,
     * then calls finishEncoding on what was buffered. At the end of the input it first backs up
     * over the last characters so the leftover count suits finishEncoding.
     */
    @Override
    public void encode(EncodingBuffer buffer) {
        final StringBuilder subModeBuffer = new StringBuilder();
        while (buffer.hasMoreCharacters()) {
            final char c = buffer.getCurrentChar();
            // position advances before encoding, so every backtrack below steps it back to
            // re-expose the removed character.
            buffer.position++;
            int currentCharSize = encodeChar(c, subModeBuffer);
            // Capacity is re-checked after every character. For example, 9 values become 6
            // codewords added to those already written.
            final int numBytes = subModeBuffer.length() / 3 * 2;
            final int buffersize = buffer.codewords.length() + numBytes;
            buffer.updateSymbolInfo(buffersize);
            final int available = buffer.symbolInfo.dataCapacity - buffersize;
            // The input is exhausted. If two values are left over and the free space is not
            // exactly 2, the last character's values are removed and the position rewinds.
            if (!buffer.hasMoreCharacters()) {
                final StringBuilder removed = new StringBuilder();
                if ((subModeBuffer.length() % 3) == 2) {
                    if (available != 2) {
                        int i = subModeBuffer.length();
                        subModeBuffer.delete(i - currentCharSize, i);
                        buffer.position--;
                        // The removed character is re-encoded into a scratch builder only to learn
                        // its value count for the loop below. Clearing symbolInfo forces a fresh
                        // capacity check later.
                        currentCharSize = encodeChar(buffer.getCurrentChar(), removed);
                        buffer.symbolInfo = null;
                    }
                }

                // Keeps removing characters while one value is left over, unless that lone value
                // can fill exactly one free codeword with a character of at most three values.
                while (((subModeBuffer.length() % 3) == 1) && ((currentCharSize > 3) || (available != 1))) {
                    int i = subModeBuffer.length();
                    subModeBuffer.delete(i - currentCharSize, i);
                    buffer.position--;
                    currentCharSize = encodeChar(buffer.getCurrentChar(), removed);
                    buffer.symbolInfo = null;
                }
                break;
            }
            // Switching modes is considered only on a triplet boundary, so no half-filled triplet
            // is abandoned. A recommendation different from getBlockSize sets nextMode to 0 and
            // leaves the loop.
            if ((subModeBuffer.length() % 3) == 0) {
                int count = buffer.position;
                int subModeCheck = getBlockSize();
                int newMode = Base64Encoder.lookAhead(buffer.message, count, subModeCheck);
                int blockSize = getBlockSize();
                if (newMode != blockSize) {
                    buffer.nextMode = 0;
                    break;
                }
            }
        }
        finishEncoding(buffer, subModeBuffer);
    }

    /**
     * Turns a settings JSON object into SettingsData. Missing optional keys fall back to defaults,
     * and targetEntry is not read.
     */
    @Override
    public SettingsData parse(CornerSizeModel targetEntry, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Defaults: a cache duration of 3600 seconds, 10 on-demand uploads per minute, a backoff
        // base of 1.2 and a 60-second backoff step.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionData;

        // Without a "session" object an empty one is read instead, so max_custom_exception_events
        // falls back to 8 in both branches.
        if (json.has("session")) {
            JSONObject session = json.getJSONObject("session");
            int maxSessionEvents = session.optInt("max_custom_exception_events", 8);
            sessionData = new SessionSettings(maxSessionEvents);
        } else {
            JSONObject session = new JSONObject();
            int maxSessionEvents = session.optInt("max_custom_exception_events", 8);
            sessionData = new SessionSettings(maxSessionEvents);
        }

        // Unlike the other keys, "features" is required. getJSONObject throws JSONException when
        // it is missing, and the exception reaches the caller.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);

        FeatureSettings featuresData = new FeatureSettings(collectReports, collectAnrs, collectBuildIds);

        // An explicit expires_at is used as given. Otherwise expiry is now plus the cache duration
        // in milliseconds, so 3600 gives now + 3,600,000. The 1000L literal keeps the product in
        // long arithmetic.
        final long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + (cacheDuration * 1000L);

        return new SettingsData(
                expiresAt, sessionData, featuresData, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds
        );
    }

    /**
     * Sets selection to 0 when both versions are 0, to -1 when the local version is at least the
     * remote one, and to 1 otherwise. For example, local 3 and remote 5 give 1.
     */
    @Override
    public DependencyInfo checkVersion(final Context context, final String apiName, final VersionProvider versionProvider) {
        final DependencyInfo dependencyInfo = new DependencyInfo();
        dependencyInfo.localVersion = versionProvider.getLocalVersion(context, apiName);
        dependencyInfo.remoteVersion = versionProvider.getRemoteVersion(context, apiName, true);
        if (dependencyInfo.localVersion == 0 && dependencyInfo.remoteVersion == 0) {
            dependencyInfo.selection = 0;
        }
        else {
            int i;
            // Ties count toward local, so equal non-zero versions yield -1, as does a local
            // version present with a remote version of 0.
            if (dependencyInfo.localVersion >= dependencyInfo.remoteVersion) {
                i = -1;
            }
            else {
                i = 1;
            }
            dependencyInfo.selection = i;
        }
        return dependencyInfo;
    }

    /**
     * Fresh empty container chosen by the type code: 14 gives an ArrayList, 13 a TreeSet, and any
     * other code a TreeMap.
     */
    @Override
    public Object createCollection() {
        switch (this.type) {
            default: {
                return new TreeMap<>();
            }
            case 14: {
                return new ArrayList<>();
            }
            case 13: {
                return new TreeSet<>();
            }
        }
    }

    /**
     * Parses a vector drawable XML resource into a tree of groups, paths and clip paths, and also
     * flattens every path into vector.fullPath. That combined path and the viewport width are
     * handed to the shape object.
     */
    public Animation2 drawableShape(final Context context, final float scale, final int resourceId, final boolean paintCache) {
        final VectorParser vectorParser = new VectorParser();
        vectorParser.pathOption = true;
        vectorParser.scale = 1.0f;
        vectorParser.strokeScale = 1.0f;
        vectorParser.tintColor = -1;
        vectorParser.resourceId = -1;
        vectorParser.width = 0;
        vectorParser.height = 0;
        final Resources resources = context.getResources();
        // Without a resource the vector stays null, so the shape gets a null path and a reference
        // size of 24.
        if (resourceId == -1) {
            vectorParser.vector = null;
        }
        else {
            // resources.getXml throws NotFoundException for an unknown id before parsing begins.
            vectorParser.parser = resources.getXml(resourceId);
            PathElement pathElement = new PathElement();
            final VectorElement vectorElement = new VectorElement();
            vectorElement.alpha = 1.0f;
            vectorElement.groups = new ArrayList<>();
            vectorElement.paths = new ArrayList<>();
            vectorElement.clipPaths = new ArrayList<>();
            vectorElement.fullPath = new Path();
            vectorParser.vector = vectorElement;
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            ClipPathElement clipPathElement = new ClipPathElement();
            // Holds the open group elements. Its top is the parent for paths, clip paths and
            // nested groups whose end tag arrives while that group is open.
            final Stack<GroupElement> stack = new Stack<>();
            try {
                int eventType = vectorParser.parser.getEventType();
                // 1: end of document, 2: start tag, 3: end tag
                while (eventType != 1) {
                    final String name = vectorParser.parser.getName();
                    if (eventType == 2) {
                        if (name.equals("vector")) {
                            final int viewportWidthIndex = VectorParser.indexOfAttribute(vectorParser.parser, "viewportWidth");
                            vectorParser.vector.setViewportWidth(viewportWidthIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(viewportWidthIndex)) : 0.0f);
                            final int viewportHeightIndex = VectorParser.indexOfAttribute(vectorParser.parser, "viewportHeight");
                            vectorParser.vector.setViewportHeight(viewportHeightIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(viewportHeightIndex)) : 0.0f);
                            final int alphaIndex = VectorParser.indexOfAttribute(vectorParser.parser, "alpha");
                            vectorParser.vector.setAlpha(alphaIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(alphaIndex)) : 1.0f);
                            final int nameIndex = VectorParser.indexOfAttribute(vectorParser.parser, "name");
                            if (nameIndex != -1) {
                                vectorParser.parser.getAttributeValue(nameIndex);
                            }
                            final int widthIndex = VectorParser.indexOfAttribute(vectorParser.parser, "width");
                            vectorParser.vector.setWidth(widthIndex != -1 ? AttributeParser.parseDimension(vectorParser.parser.getAttributeValue(widthIndex)) : 0.0f);
                            final int heightIndex = VectorParser.indexOfAttribute(vectorParser.parser, "height");
                            vectorParser.vector.setHeight(heightIndex != -1 ? AttributeParser.parseDimension(vectorParser.parser.getAttributeValue(heightIndex)) : 0.0f);
                        }
                        else {
                            final boolean pathOption = vectorParser.pathOption;
                            if (name.equals("path")) {
                                // Path attributes are read at the start tag. Each missing
                                // attribute takes the default shown, such as full alpha, a 0
                                // stroke width and a miter limit of 4. A malformed number throws
                                // NumberFormatException, which the catch below does not handle.
                                pathElement = new PathElement();
                                final int nameIndex = VectorParser.indexOfAttribute(vectorParser.parser, "name");
                                if (nameIndex != -1) {
                                    vectorParser.parser.getAttributeValue(nameIndex);
                                }
                                final int fillAlphaIndex = VectorParser.indexOfAttribute(vectorParser.parser, "fillAlpha");
                                pathElement.setFillAlpha(fillAlphaIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(fillAlphaIndex)) : 1.0f);
                                final int fillColorIndex = VectorParser.indexOfAttribute(vectorParser.parser, "fillColor");
                                pathElement.setFillColor(fillColorIndex != -1 ? AttributeParser.parseColor(vectorParser.parser.getAttributeValue(fillColorIndex)) : 0);
                                final int fillTypeIndex = VectorParser.indexOfAttribute(vectorParser.parser, "fillType");
                                pathElement.setFillType(fillTypeIndex != -1 ? AttributeParser.parseFillType(vectorParser.parser.getAttributeValue(fillTypeIndex)) : VectorConstants.defaultFillType);
                                final int pathDataIndex = VectorParser.indexOfAttribute(vectorParser.parser, "pathData");
                                pathElement.setPathData(pathDataIndex != -1 ? vectorParser.parser.getAttributeValue(pathDataIndex) : null);
                                final int strokeAlphaIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeAlpha");
                                pathElement.setStrokeAlpha(strokeAlphaIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(strokeAlphaIndex)) : 1.0f);
                                final int strokeColorIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeColor");
                                pathElement.setStrokeColor(strokeColorIndex != -1 ? AttributeParser.parseColor(vectorParser.parser.getAttributeValue(strokeColorIndex)) : 0);
                                final int strokeLineCapIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeLineCap");
                                pathElement.setStrokeLineCap(strokeLineCapIndex != -1 ? AttributeParser.parseLineCap(vectorParser.parser.getAttributeValue(strokeLineCapIndex)) : VectorConstants.defaultLineCap);
                                final int strokeLineJoinIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeLineJoin");
                                pathElement.setStrokeLineJoin(strokeLineJoinIndex != -1 ? AttributeParser.parseLineJoin(vectorParser.parser.getAttributeValue(strokeLineJoinIndex)) : VectorConstants.defaultLineJoin);
                                final int strokeMiterLimitIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeMiterLimit");
                                pathElement.setStrokeMiterLimit(strokeMiterLimitIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(strokeMiterLimitIndex)) : 4.0f);
                                final int strokeWidthIndex = VectorParser.indexOfAttribute(vectorParser.parser, "strokeWidth");
                                pathElement.setStrokeWidth(strokeWidthIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(strokeWidthIndex)) : 0.0f);
                                final int trimPathEndIndex = VectorParser.indexOfAttribute(vectorParser.parser, "trimPathEnd");
                                pathElement.setTrimPathEnd(trimPathEndIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(trimPathEndIndex)) : 1.0f);
                                final int trimPathOffsetIndex = VectorParser.indexOfAttribute(vectorParser.parser, "trimPathOffset");
                                pathElement.setTrimPathOffset(trimPathOffsetIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(trimPathOffsetIndex)) : 0.0f);
                                final int trimPathStartIndex = VectorParser.indexOfAttribute(vectorParser.parser, "trimPathStart");
                                pathElement.setTrimPathStart(trimPathStartIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(trimPathStartIndex)) : 0.0f);
                                // The path is built as soon as its attributes are read, so the end
                                // tag only has to attach it.
                                pathElement.buildPath(pathOption);
                            }
                            else if (name.equals("group")) {
                                final GroupElement groupElement = new GroupElement();
                                final int nameIndex = VectorParser.indexOfAttribute(vectorParser.parser, "name");
                                if (nameIndex != -1) {
                                    vectorParser.parser.getAttributeValue(nameIndex);
                                }
                                final int pivotXIndex = VectorParser.indexOfAttribute(vectorParser.parser, "pivotX");
                                groupElement.setPivotX(pivotXIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(pivotXIndex)) : 0.0f);
                                final int pivotYIndex = VectorParser.indexOfAttribute(vectorParser.parser, "pivotY");
                                groupElement.setPivotY(pivotYIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(pivotYIndex)) : 0.0f);
                                final int rotationIndex = VectorParser.indexOfAttribute(vectorParser.parser, "rotation");
                                groupElement.setRotation(rotationIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(rotationIndex)) : 0.0f);
                                final int scaleXIndex = VectorParser.indexOfAttribute(vectorParser.parser, "scaleX");
                                groupElement.setScaleX(scaleXIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(scaleXIndex)) : 1.0f);
                                final int scaleYIndex = VectorParser.indexOfAttribute(vectorParser.parser, "scaleY");
                                groupElement.setScaleY(scaleYIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(scaleYIndex)) : 1.0f);
                                final int translateXIndex = VectorParser.indexOfAttribute(vectorParser.parser, "translateX");
                                groupElement.setTranslateX(translateXIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(translateXIndex)) : 0.0f);
                                final int translateYIndex = VectorParser.indexOfAttribute(vectorParser.parser, "translateY");
                                groupElement.setTranslateY(translateYIndex != -1 ? Float.parseFloat(vectorParser.parser.getAttributeValue(translateYIndex)) : 0.0f);
                                // The group is pushed now and linked to its parent only when its
                                // end tag pops it, which keeps nesting intact.
                                stack.push(groupElement);
                            }
                            else if (name.equals("clip-path")) {
                                final ClipPathElement clipPathElement2 = new ClipPathElement();
                                final int nameIndex = VectorParser.indexOfAttribute(vectorParser.parser, "name");
                                if (nameIndex != -1) {
                                    vectorParser.parser.getAttributeValue(nameIndex);
                                }
                                final int pathDataIndex = VectorParser.indexOfAttribute(vectorParser.parser, "pathData");
                                clipPathElement2.setPathData((pathDataIndex != -1) ? vectorParser.parser.getAttributeValue(pathDataIndex) : null);
                                // Only the most recent clip path is kept in this variable; its end
                                // tag attaches it to the open group or the root.
                                clipPathElement2.buildPath(pathOption);
                                clipPathElement = clipPathElement2;
                            }
                        }
                    }
                    else if (eventType == 3) {
                        // A path is attached to the innermost open group, or to the vector when no
                        // group is open. Either way its outline is also appended to fullPath.
                        if (name.equals("path")) {
                            if (stack.size() == 0) {
                                vectorParser.vector.paths.add(pathElement);
                            }
                            else {
                                stack.peek().paths.add(pathElement);
                            }
                            vectorParser.vector.fullPath.addPath(pathElement.path);
                        }
                        else if (name.equals("clip-path")) {
                            if (stack.size() == 0) {
                                vectorParser.vector.clipPaths.add(clipPathElement);
                            }
                            else {
                                stack.peek().clipPaths.add(clipPathElement);
                            }
                        }
                        else if (name.equals("group")) {
                            // After popping, a non-empty stack means the group was nested, so the
                            // new top becomes its parent. Otherwise it is a top-level group of the
                            // vector.
                            final GroupElement e = stack.pop();
                            if (stack.size() == 0) {
                                e.parent = null;
                                vectorParser.vector.addGroup(e);
                            }
                            else {
                                e.parent = stack.peek();
                                stack.peek().addGroup(e);
                            }
                        }
                        else if (name.equals("vector")) {
                            // complete() runs once the vector element closes, after all children
                            // have been attached.
                            vectorParser.vector.complete();
                        }
                    }
                    eventType = vectorParser.parser.next();
                }
            }
            catch (XmlPullParserException | IOException ex) {
                // XML or IO errors stop parsing. The partly filled vector is still used below.
                ex.printStackTrace();
            }
        }
        // viewportWidth becomes the reference size, so a drawable with a 24-unit viewport is
        // scaled as a 24-unit box.
        final VectorElement vector = vectorParser.vector;
        final Path path = (vector != null) ? vector.fullPath : null;
        float e2;
        if (vector != null) {
            e2 = vector.viewportWidth;
        }
        else {
            e2 = 24.0f;
        }
        // paintCache selects the caching variant; both variants receive the same size, scale and
        // path.
        if (paintCache) {
            return new CachedCombinedShape(this, e2, scale, path);
        }
        return new CombinedPathShape(this, e2, scale, path);
    }

    /**
     * Same cached or uncached choice as portraitShape. createIconAnimation passes 0.98 as the size
     * factor.
     */
    public Animation2 heartShape(float cacheSize, boolean paintCache) {
        return paintCache ? new CachedSizedShape(this, cacheSize, 6) : new ShapeFactoryProvider(this, cacheSize, 0);
    }

    /**
     * Same cached or uncached choice as portraitShape. createIconAnimation passes 0.9 as the size
     * factor.
     */
    public Animation2 wideLandscapeShape(float cacheSize, boolean paintCache) {
        return paintCache ? new CachedSizedShape(this, cacheSize, 5) : new ShapeFactoryProvider(this, cacheSize, 1);
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            // Type code 16 prints as an empty map, "{}". Every other code uses Object's default
            // text.
            case 16: {
                return Collections.EMPTY_MAP.toString();
            }
        }
    }

    /**
     * Maps an icon id to its shape object. Ids -1 and any id not listed return the shared
     * NoOpAnimation, and request.cached selects between cached and uncached shapes.
     */
    public Animation2 createIconAnimation(Context context, IconRequest request) {
        int iconId = (int) request.iconId;
        NoOpAnimation noOpAnimation = NoOpAnimation.INSTANCE;
        // Id -1 returns before the cached flag is unboxed.
        if (iconId == -1) return noOpAnimation;
        boolean paintCache = (boolean) request.cached;
        if (iconId == 5) return landscapeShape(0.8f, paintCache);
        if (iconId == 32) return landscapeShape(1.0f, paintCache);
        if (iconId == 33) return landscapeShape(0.7f, paintCache);
        if (iconId == 1) return new ScaleAnimation(0.3f);
        if (iconId == 2) return new ScaleAnimation(0.5f);
        if (iconId == 29) return new FactoryCornerShape(this, 2);
        if (iconId == 30) return new FactoryCornerShape(this, 3);
        if (iconId == 6) return paintCache ? new CachedSizedShape(this, 1.05f, 0) : new ShapeFactoryProvider(this, 1.05f, 5);
        if (iconId == 3) return new PairedDotShape(1);
        if (iconId == 4) return new PairedDotShape(0);
        if (iconId == 8) return portraitShape(0.85f, paintCache);
        if (iconId == 7) return paintCache ? new CachedSizedShape(this, 0.7f, 3) : new ShapeFactoryProvider(this, 0.7f, 6);
        // Id 100 always uses the uncached factory shape, whatever the cached flag says.
        if (iconId == 100) return new ShapeFactoryProvider(this, 0.42f, 6);
        if (iconId == 26) return paintCache ? new CachedSizedShape(this, 0.9f, 3) : new ShapeFactoryProvider(this, 0.9f, 6);
        if (iconId == 27) return paintCache ? new CachedFactoryShape(this, 2) : new FactoryCornerShape(this, 4);
        if (iconId == 23) return paintCache ? new CachedFactoryShape(this, 3) : new FactoryCornerShape(this, 0);
        if (iconId == 24) return paintCache ? new CachedSizedShape(this, 90f, 4) : new ShapeFactoryProvider(this, 90f, 3);
        if (iconId == 25) return paintCache ? new CachedSizedShape(this, 0f, 4) : new ShapeFactoryProvider(this, 0f, 3);
        if (iconId == 9) return wideLandscapeShape(0.9f, paintCache);
        if (iconId == 10) return paintCache ? new CachedFactoryShape(this, 4) : new FactoryCornerShape(this, 6);
        // These ids take their outline from a vector drawable resource. The second argument is the
        // scale passed through drawableShape, for example 1.3 for the square eye frame.
        if (iconId == 11) return drawableShape(context, 1f, R.drawable.shape_icon_facebook, paintCache);
        if (iconId == 28) return drawableShape(context, 1.1f, R.drawable.shape_icon_line, paintCache);
        if (iconId == 35) return drawableShape(context, 1f, R.drawable.shape_icon_x, paintCache);
        if (iconId == 14) return drawableShape(context, 1.3f, R.drawable.shape_eye_frame_square, paintCache);
        if (iconId == 31) return drawableShape(context, 0.9f, R.drawable.shape_icon_twitch, paintCache);
        if (iconId == 12) return heartShape(0.98f, paintCache);
        if (iconId == 16) return paintCache ? new CachedIndexedShape(this, 5) : new IndexedFactoryShape(this, 5);
        if (iconId == 17) return paintCache ? new CachedIndexedShape(this, 7) : new IndexedFactoryShape(this, 7);
        if (iconId == 13) return paintCache ? new CachedFactoryShape(this, 0) : new FactoryCornerShape(this, 5);
        if (iconId == 15) return paintCache ? new CachedFactoryShape(this, 1) : new FactoryCornerShape(this, 1);
        // Twelve ids go to a ShapeCycler, which receives the context, the id itself and the cached
        // flag.
        if (iconId == 22 || iconId == 21 || iconId == 20 || iconId == 19 || iconId == 18 || iconId == 34 ||
                iconId == 36 || iconId == 37 || iconId == 38 || iconId == 39 || iconId == 40 ||
                iconId == 41) return new ShapeCycler(this, context, iconId, paintCache);
        // Unrecognised ids fall back to the no-op animation rather than throwing.
        return noOpAnimation;
    }
}
