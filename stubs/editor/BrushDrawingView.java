// Photo-editor piece the first commit lacks (PhotoEditor library not served): the brush layer of PhotoEditorView.
package editor;

import android.content.Context;
import android.graphics.Paint;

import drawing.PaintView;

public final class BrushDrawingView extends PaintView {
    public Object currentShape;
    public Paint drawPaint, eraserPaint;

    public BrushDrawingView(Context context) {
        super(context);
    }
}
