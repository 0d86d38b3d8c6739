// Photo-editor piece the first commit lacks (the served photoeditor 3.0.2 would clash with the first commit's own ja.burhanrashid52.photoeditor copy): a text sticker; its text is drawn at (m, n) into the saved picture.
package ja.burhanrashid52.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class TextStickerView extends StickerView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    public float m, n, scale = 1f, angle;
    public boolean t;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48f);
    }

    public float getScale() {
        return scale;
    }

    public float getRotateAngle() {
        return angle;
    }

    /** Draws the text at (x, y), scaled and turned about that point. */
    public void a(Canvas canvas, float x, float y, float scale, float angle) {
        canvas.save();
        canvas.rotate(angle, x, y);
        canvas.scale(scale, scale, x, y);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
