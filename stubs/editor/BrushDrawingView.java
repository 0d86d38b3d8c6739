// Photo-editor piece the first commit lacks (the served photoeditor 3.0.2 would clash with the first commit's own ja.burhanrashid52.photoeditor copy): the brush layer of PhotoEditorView.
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
