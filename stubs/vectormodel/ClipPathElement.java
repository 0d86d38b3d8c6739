// Vector-drawable parser stand-in: one <clip-path> and the Path built from its pathData.
package vectormodel;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public final class ClipPathElement {
    public String pathData;
    public Path path;

    public void setPathData(String value) {
        pathData = value;
    }

    public void buildPath(boolean useParser) {
        path = pathData == null ? new Path() : PathParser.createPathFromPathData(pathData);
    }
}
