// Vector-drawable parser stand-in: reads dimension, colour, fill-type and stroke attribute values (names or compiled numbers).
package attributes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class AttributeParser {
    public static float parseDimension(String value) {
        return Float.parseFloat(value.replaceAll("[^0-9.\\-]", ""));
    }

    public static int parseColor(String value) {
        if (!value.startsWith("#")) return 0;
        if (value.length() == 4 || value.length() == 5) value = value.replaceAll("([0-9a-fA-F])", "$1$1");
        return Color.parseColor(value);
    }

    public static Path.FillType parseFillType(String value) {
        return value.equals("evenOdd") || value.equals("1") ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
    }

    public static Paint.Cap parseLineCap(String value) {
        return value.equals("round") || value.equals("1") ? Paint.Cap.ROUND : value.equals("square") || value.equals("2") ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    public static Paint.Join parseLineJoin(String value) {
        return value.equals("round") || value.equals("1") ? Paint.Join.ROUND : value.equals("bevel") || value.equals("2") ? Paint.Join.BEVEL : Paint.Join.MITER;
    }
}
