// Photo-editor piece the first commit lacks (the served photoeditor 3.0.2 would clash with the first commit's own ja.burhanrashid52.photoeditor copy): an image sticker with its matrix, bounds and handles.
package editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class Sticker {
    public static Bitmap handleIcon;
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public RectF bounds, mappedBounds, topLeftHandle, bottomRightHandle, rotateHandle, rotateHandleAlt;
    public Paint borderPaint;
    public float initialWidth, rotation;
    public boolean selected;

    /** Puts the corner handles on the corners of the mapped bounds. */
    public void updateHandles() {
        topLeftHandle = new RectF(mappedBounds.left - 35f, mappedBounds.top - 35f, mappedBounds.left + 35f, mappedBounds.top + 35f);
        bottomRightHandle = new RectF(mappedBounds.right - 35f, mappedBounds.bottom - 35f, mappedBounds.right + 35f, mappedBounds.bottom + 35f);
        rotateHandle = new RectF(bottomRightHandle);
        rotateHandleAlt = new RectF(topLeftHandle);
    }
}
