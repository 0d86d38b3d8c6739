// Vector-drawable parser stand-in: one <path>, its attributes and the Path built from its pathData.
package vectormodel;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

public final class PathElement {
    public String pathData;
    public float fillAlpha, strokeAlpha, strokeMiterLimit, strokeWidth, trimPathEnd, trimPathOffset, trimPathStart;
    public int fillColor, strokeColor;
    public Path.FillType fillType;
    public Paint.Cap strokeLineCap;
    public Paint.Join strokeLineJoin;
    public Path path;

    public void buildPath(boolean useParser) {
        path = pathData == null ? new Path() : PathParser.createPathFromPathData(pathData);
        path.setFillType(fillType);
    }

    public void setPathData(String value) { pathData = value; }
    public void setFillAlpha(float value) { fillAlpha = value; }
    public void setFillColor(int value) { fillColor = value; }
    public void setFillType(Path.FillType value) { fillType = value; }
    public void setStrokeAlpha(float value) { strokeAlpha = value; }
    public void setStrokeColor(int value) { strokeColor = value; }
    public void setStrokeLineCap(Paint.Cap value) { strokeLineCap = value; }
    public void setStrokeLineJoin(Paint.Join value) { strokeLineJoin = value; }
    public void setStrokeMiterLimit(float value) { strokeMiterLimit = value; }
    public void setStrokeWidth(float value) { strokeWidth = value; }
    public void setTrimPathEnd(float value) { trimPathEnd = value; }
    public void setTrimPathOffset(float value) { trimPathOffset = value; }
    public void setTrimPathStart(float value) { trimPathStart = value; }
}
