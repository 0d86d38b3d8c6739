/*
 * Draws a set of bitmap stickers, each placed by its own matrix, and lets the user select one by
 * touch and then drag it or scale and rotate it. Stickers live in an insertion-ordered map. onDraw
 * paints each sticker through its matrix and gives a selected sticker a rotated border and a
 * handle icon. A touch-down picks the sticker under the finger and sets currentSticker and
 * touchMode, and the following move events read both fields; up or cancel resets the mode. Each
 * move changes the matrix and moves or resizes the sticker's rects, so later hit tests match what
 * is drawn.
 */
package ja.burhanrashid52.views;

import decoder.DecoderFactory;
import export.EditorViews;

import editor.Sticker;
import editor.StickerListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

import util.MathUtils;

public class StickerView extends View {

    public int stickerCount;
    /**
     * Insertion order sets both the paint order, where later stickers cover earlier ones, and the
     * order in which touch-down tests for hits.
     */
    public final LinkedHashMap<Integer, Sticker> stickers = new LinkedHashMap<>();
    public Sticker currentSticker;
    public int touchMode = 0;
    /**
     * touchMode starts at CONTROL_MODE, meaning no gesture is in progress, so move events do
     * nothing until a touch-down hits a sticker.
     */
    private final int CONTROL_MODE = 0, DRAG_MODE = 1, ROTATE_MODE = 3;
    public float lastX, lastY;
    public StickerListener stickerListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Paint paint = new Paint();
        new Paint();
        paint.setColor(Color.RED);
        paint.setAlpha(100);
    }

    /**
     * Clears the selected flag on every sticker and redraws once for each sticker; an empty map
     * triggers no redraw.
     */
    public final void deselectAll() {
        for (Integer id : stickers.keySet()) {
            stickers.get(id).selected = false;
            invalidate(); // Redraw the stickers
        }
    }

    public LinkedHashMap<Integer, Sticker> getBank() {
        return stickers;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Integer id : stickers.keySet()) {
            Sticker sticker = stickers.get(id);
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);

            if (sticker.selected) {
                canvas.save();
                // mappedBounds is an axis-aligned rect, so the canvas is rotated by the sticker's
                // total rotation about its centre to draw the border at the sticker's angle; save
                // and restore keep the rotation from reaching the next sticker.
                canvas.rotate(sticker.rotation, sticker.mappedBounds.centerX(), sticker.mappedBounds.centerY());
                canvas.drawRoundRect(sticker.mappedBounds, 20f, 20f, sticker.borderPaint);
                // The icon is scaled to fill the bottomRightHandle rect.
                canvas.drawBitmap(Sticker.handleIcon, null, sticker.bottomRightHandle, null);
                canvas.restore();
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {

                // The loop does not stop at the first hit, so when stickers overlap, the last one
                // in map order that contains the point becomes current. The rotate handle is
                // tested before the body.
                for (Integer id : stickers.keySet()) {
                    Sticker sticker = stickers.get(id);
                    if (sticker.rotateHandle.contains(x, y)) {
                        if (currentSticker != null) {
                            currentSticker.selected = false;
                        }
                        currentSticker = sticker;
                        currentSticker.selected = true;
                        touchMode = ROTATE_MODE;
                        lastX = x;
                        lastY = y;
                        result = true;
                    } else if (sticker.bounds.contains(x, y)) {
                        if (currentSticker != null) {
                            currentSticker.selected = false;
                        }
                        currentSticker = sticker;
                        currentSticker.selected = true;
                        touchMode = DRAG_MODE;
                        lastX = x;
                        lastY = y;
                        result = true;
                    }

                    // The listener must be a DecoderFactory whose callback is an EditorViews; any
                    // other listener makes these casts throw ClassCastException.
                    if (currentSticker != null && currentSticker.selected) {
                        if (stickerListener != null) {
                            ((EditorViews) ((DecoderFactory) stickerListener).callback).deselectOthers(this);
                        }
                    }
                }

                // Clears the selection only when no sticker was hit, the superclass did not
                // consume the event and no gesture is active.
                if (!result && currentSticker != null && touchMode == CONTROL_MODE) {
                    currentSticker.selected = false;
                    currentSticker = null;
                    invalidate();
                }
                if (result) {
                    invalidate();
                }
                // Returning false on a miss means this view receives no further events from that
                // gesture.
                return result;
            }


            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:

                // UP falls through to CANCEL, and both end the gesture so that stray moves are
                // ignored.
                touchMode = CONTROL_MODE;
                return false;
            case MotionEvent.ACTION_MOVE: {

                if (touchMode == DRAG_MODE) {
                    // dx and dy measure only the change since the previous event, so every rect is
                    // moved by the same small step and the hit areas stay on the image.
                    final float dx = x - lastX;
                    final float dy = y - lastY;

                    Sticker sticker = currentSticker; // Get current sticker
                    if (sticker != null) {
                        sticker.matrix.postTranslate(dx, dy); // Apply translation with matrix
                        sticker.bounds.offset(dx, dy);
                        sticker.mappedBounds.offset(dx, dy);
                        sticker.topLeftHandle.offset(dx, dy);
                        sticker.bottomRightHandle.offset(dx, dy);
                        sticker.rotateHandle.offset(dx, dy);
                        sticker.rotateHandleAlt.offset(dx, dy);

                        invalidate(); // Redraw the stickers
                    }
                    lastX = x;
                    lastY = y;
                    return true;
                } else if (touchMode == ROTATE_MODE) {
                    final float dx = x - lastX;
                    final float dy = y - lastY;

                    Sticker sticker = currentSticker;
                    if (sticker != null) {
                        // The finger's movement is treated as moving the rotate handle. The ratio
                        // of the vector lengths from the centre gives the scale, and the angle
                        // between the vectors gives the rotation. For example, with centre
                        // (100,100), handle (150,100) and a move of dy=50: x1=50, y1=0, x2=50,
                        // y2=50, len1=50, len2≈70.7, so scale≈1.414.
                        float centerX = sticker.bounds.centerX();
                        float centerY = sticker.bounds.centerY();

                        float cx = sticker.rotateHandle.centerX();
                        float cy = sticker.rotateHandle.centerY();

                        float x1 = cx - centerX;
                        float y1 = cy - centerY;

                        float x2 = dx + cx - centerX;
                        float y2 = dy + cy - centerY;

                        float len1 = (float) Math.sqrt(y1 * y1 + x1 * x1);
                        float len2 = (float) Math.sqrt(y2 * y2 + x2 * x2);

                        float scale = len2 / len1;

                        float diagonal = sticker.bounds.width() * scale;
                        // For example, with initialWidth 200, a width of 40 and a scale of 0.7,
                        // the result is 28/200=0.14, so that step neither scales nor rotates.
                        float scaleResult = diagonal / sticker.initialWidth;

                        // Skip scaling and rotation below the minimum size
                        if (!(scaleResult < 0.15f)) {
                            sticker.matrix.postScale(scale, scale, sticker.bounds.centerX(), sticker.bounds.centerY());
                            MathUtils.scaleRect(sticker.bounds, scale);
                            sticker.mappedBounds.set(sticker.bounds);

                            sticker.updateHandles();
                            // Each handle is moved so its top-left corner lies 35 px to the left
                            // of and above the matching corner of mappedBounds. The rotate handles
                            // land on the same spots as the corner handles.
                            sticker.bottomRightHandle.offsetTo(sticker.mappedBounds.right - 35f,
                                    sticker.mappedBounds.bottom - 35f);

                            sticker.topLeftHandle.offsetTo(sticker.mappedBounds.left - 35f,
                                    sticker.mappedBounds.top - 35f);

                            sticker.rotateHandle.offsetTo(sticker.mappedBounds.right - 35f,
                                    sticker.mappedBounds.bottom - 35f);

                            sticker.rotateHandleAlt.offsetTo(sticker.mappedBounds.left - 35f,
                                    sticker.mappedBounds.top - 35f);


                            /*Rotation*/
                            // Angle between previous and current vector
                            float dot = (y1 * y2) + (x1 * x2);
                            double acos = dot / (len1 * len2);
                            // Rounding can push the ratio outside [-1,1], where Math.acos returns
                            // NaN; such a step still scales but skips the rotation. In the
                            // example, 2500/(50*70.7)≈0.707 gives 45°.
                            if (!(acos > 1) && !(acos < -1)) {
                                float angle = (float) Math.toDegrees(Math.acos(acos));

                                // Cross-product. If the z-component is not positive, negate the
                                // angle so it rotates in the proper direction
                                double z = (x1 * y2) - (x2 * y1);
                                // In the example, z=50*50-50*0=2500, which is positive, so the
                                // angle stays +45. With y pointing down, a positive z is a
                                // clockwise turn, which matches the direction of postRotate.
                                if (!(z > 0)) {
                                    angle = -angle;
                                }

                                // Rotate the rect by the angle between the touch points
                                sticker.rotation += angle;
                                Log.d("Rotate", angle + " Rotation");
                                // The matrix turns the bitmap about the bounds centre, while
                                // rotation holds the running total that onDraw uses for the
                                // border.
                                sticker.matrix.postRotate(angle, sticker.bounds.centerX(), sticker.bounds.centerY());
                                MathUtils.rotateRect(sticker.rotateHandle, sticker.bounds.centerX(), sticker.bounds.centerY(), sticker.rotation);
                                MathUtils.rotateRect(sticker.rotateHandleAlt, sticker.bounds.centerX(), sticker.bounds.centerY(), sticker.rotation);
                            }
                            /*Rotation*/
                        }

                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                }

                // Every move returns true, even when no gesture is active.
                return true;
            }
        }
        // Any other action, such as a second pointer going down, returns the superclass result.
        return result;
    }

    public void setStickerListener(StickerListener stickerListener) {
        this.stickerListener = stickerListener;
    }
}
