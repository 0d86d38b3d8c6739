// Vector-drawable parser stand-in (VectorMaster-style): attribute defaults.
package vector;

import android.graphics.Paint;
import android.graphics.Path;

public final class VectorConstants {
    public static final Path.FillType defaultFillType = Path.FillType.WINDING;
    public static final Paint.Cap defaultLineCap = Paint.Cap.BUTT;
    public static final Paint.Join defaultLineJoin = Paint.Join.MITER;
}
