// Vector-drawable parser stand-in: one <group>, its transform and children.
package vectormodel;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class GroupElement {
    public float pivotX, pivotY, rotation, scaleX = 1f, scaleY = 1f, translateX, translateY;
    public final ArrayList<PathElement> paths = new ArrayList<>();
    public final ArrayList<ClipPathElement> clipPaths = new ArrayList<>();
    public final ArrayList<GroupElement> groups = new ArrayList<>();
    public GroupElement parent;

    public void setPivotX(float value) { pivotX = value; }
    public void setPivotY(float value) { pivotY = value; }
    public void setRotation(float value) { rotation = value; }
    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setTranslateX(float value) { translateX = value; }
    public void setTranslateY(float value) { translateY = value; }

    public void addGroup(GroupElement group) {
        groups.add(group);
    }

    void addTo(Path out, Matrix outer) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(rotation);
        matrix.postTranslate(translateX + pivotX, translateY + pivotY);
        matrix.postConcat(outer);
        for (PathElement path : paths) out.addPath(path.path, matrix);
        for (GroupElement group : groups) group.addTo(out, matrix);
    }
}
