// QR styling engine stand-in: how an image fills its box (DEFAULT stretches, FILL crops to cover); also the default code shape.
package layout;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ImageFit {
    public static final ImageFit DEFAULT = new ImageFit(false);
    public static final ImageFit FILL = new ImageFit(true);
    public static final QrShape DEFAULT_SHAPE = new QrShape();
    public final boolean crop;

    private ImageFit(boolean crop) {
        this.crop = crop;
    }

    public void draw(Canvas canvas, Drawable drawable, Rect box) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        canvas.save();
        canvas.clipRect(box);
        if (crop && w > 0 && h > 0) {
            float s = Math.max(box.width() / (float) w, box.height() / (float) h);
            w = Math.round(w * s);
            h = Math.round(h * s);
            drawable.setBounds(box.centerX() - w / 2, box.centerY() - h / 2, box.centerX() - w / 2 + w, box.centerY() - h / 2 + h);
        } else {
            drawable.setBounds(box);
        }
        drawable.draw(canvas);
        canvas.restore();
    }
}
