// Photo-editor piece the first commit lacks (PhotoEditor library not served): the drawing layer; holds what was painted, if anything.
package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class PaintView extends View {
    public Bitmap bitmap;

    public PaintView(Context context) {
        super(context);
    }

    /** The painted layer, or null when nothing was painted. */
    public Bitmap getPaintBit() {
        return bitmap;
    }

    public void reset() {
        bitmap = null;
        invalidate();
    }
}
