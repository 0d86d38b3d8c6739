// Vector-drawable parser stand-in: the <vector>, its sizes and children; complete() joins all paths with their group transforms.
package vectormodel;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorElement {
    public float alpha, viewportWidth, viewportHeight, width, height;
    public ArrayList<GroupElement> groups;
    public ArrayList<PathElement> paths;
    public ArrayList<ClipPathElement> clipPaths;
    public Path fullPath;

    public void setViewportWidth(float value) { viewportWidth = value; }
    public void setViewportHeight(float value) { viewportHeight = value; }
    public void setAlpha(float value) { alpha = value; }
    public void setWidth(float value) { width = value; }
    public void setHeight(float value) { height = value; }

    public void addGroup(GroupElement group) {
        groups.add(group);
    }

    public void complete() {
        fullPath.reset();
        for (PathElement path : paths) fullPath.addPath(path.path);
        for (GroupElement group : groups) group.addTo(fullPath, new Matrix());
    }
}
