/*
 * Overlay drawn over the camera preview. It darkens everything outside the framing rectangle,
 * outlines the rectangle, and adds corner brackets, a moving laser line and recent result points.
 * Each draw reads the framing rectangle and preview size from the attached CameraView. The first
 * time both are known, it reports to the framing-rect callback, which for a QRCodeView shows and
 * wires the scanner controls. A ValueAnimator moves the laser up and down the frame. Two point
 * lists are swapped each frame, so each point is drawn bright once and faint once before it is
 * dropped.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr;

import com.galvenix.qrcodegeneratorscanner.R;
import scanner.ControlClickListener;
import app.tasks.PreviewCallbacks;
import scanner.FramingRectCallback;
import app.tasks.ValueAnimatorListener;
import app.tasks.SeekBarListener;
import scanner.TipPostRunnable;
import scanner.ViewModelObserver;

import camera.CameraView;

import app.support2.CompositeHelper;

import app.dispatch.ReflectionHelper;

import barcode.Size;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.ResultPoint;

import scan.Styleables;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewfinderView extends View {
    /**
     * Shared paint for the mask, the laser and the points; its color and alpha are changed during
     * each draw.
     */
    public final Paint maskPaint;
    public final Paint frameStrokePaint;
    public final Paint cornerPaint;
    public int maskColor;
    public final int laserColor;
    public final int dotColor;
    public boolean laserVisible;
    public Rect framingRect;
    public Size previewSize;
    /**
     * Points drawn bright in the next frame; after drawing, this list becomes pendingPoints.
     */
    public ArrayList resultPoints;
    /**
     * Points drawn faintly in the next frame and then cleared.
     */
    public ArrayList pendingPoints;
    public CameraView cameraPreview;
    public FramingRectCallback framingRectCallback;
    public static final int DEFAULT_LASER_VISIBLE = 0;
    /**
     * Current y position of the laser line; it is set to the frame top when an animator is started
     * and then moved through ValueAnimatorListener.
     */
    public int laserY = -1;
    public ValueAnimator laserAnimator;


    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CompositeHelper helper = CompositeHelper.getInstance();
        // The theme's brand color is used for both the frame outline and the corner brackets.
        int colorPrimary = ReflectionHelper.resolveColor(context, helper.resolveThemeResourceId(context, R.attr.brandColor));
        Paint strokePaint = new Paint(1);
        strokePaint.setColor(colorPrimary);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(3.0f);
        frameStrokePaint = strokePaint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(colorPrimary);
        paint2.setStrokeWidth(11.0f);
        cornerPaint = paint2;

        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray style = this.getContext().obtainStyledAttributes(attrs, Styleables.VIEWFINDER);
        // The stored values come from these styled indices: 4 is the mask color, 2 the laser
        // color, 0 the point color and 3 laser visibility.
        this.maskColor = style.getColor(4, ReflectionHelper.resolveColor(context, R.color.zxing_viewfinder_mask));
        style.getColor(1, ReflectionHelper.resolveColor(context, R.color.zxing_result_view));
        this.laserColor = style.getColor(2, ReflectionHelper.resolveColor(context, R.color.zxing_viewfinder_laser));
        this.dotColor = style.getColor(0, ReflectionHelper.resolveColor(context, R.color.zxing_possible_result_points));
        this.laserVisible = style.getBoolean(3, true);
        style.recycle();
        this.resultPoints = new ArrayList(20);
        this.pendingPoints = new ArrayList(20);


    }

    /**
     * Does nothing until a camera preview is set and that preview reports both a framing rect and
     * a preview size.
     */
    public final void updateFramingRect() {
        CameraView preview = cameraPreview;
        if (preview != null) {
            Rect framingRect = preview.getFramingRect();
            Size previewSize = cameraPreview.getPreviewSize();
            if (framingRect != null && previewSize != null) {
                this.framingRect = framingRect;
                this.previewSize = previewSize;
                FramingRectCallback callback = this.framingRectCallback;
                if (callback != null) {
                    // The callback is expected to be a ViewModelObserver owned by a QRCodeView;
                    // any other kind makes these casts throw ClassCastException.
                    QRCodeView target = (QRCodeView) ((ViewModelObserver) callback).owner;
                    // target.framingRect is set on the first pass, so the controls are shown and
                    // the listeners attached only once per QRCodeView.
                    if (target.framingRect == null) {
                        target.framingRect = framingRect;
                        ((FrameLayout) target.binding.controlsFrame).setVisibility(VISIBLE);
                        ((TextView) target.binding.tipText).post(new TipPostRunnable(target, 0));
                        ((LinearLayout) target.binding.tipsContainer).post(new TipPostRunnable(target, 1));
                        ((ImageView) target.binding.torchButton).setOnClickListener(new ControlClickListener(target, 0));
                        ((ImageView) target.binding.optionButton1).setOnClickListener(new ControlClickListener(target, 1));
                        ((ImageView) target.binding.optionButton2).setOnClickListener(new ControlClickListener(target, 2));
                        ((ImageView) target.binding.optionButton3).setOnClickListener(new ControlClickListener(target, 3));
                        ((SeekBar) target.binding.zoomSeekBar).setOnSeekBarChangeListener(new SeekBarListener(0, target));
                        ((SeekBar) target.binding.zoomSeekBar).setMax(100);
                    }
                }
                ValueAnimator animator = this.laserAnimator;
                // A new animator is built only when none is running, so repeated draws keep a
                // single animation. It runs from the frame top to 3 px above the bottom, taking
                // 3.5 s and reversing forever; for example, top 200 and height 400 give a range of
                // 200 to 597.
                if (animator == null || !animator.isRunning()) {
                    this.laserY = this.framingRect.top;
                    this.laserAnimator = new ValueAnimator();
                    this.laserAnimator.setValues(PropertyValuesHolder.ofInt("animPosition", this.framingRect.top, (this.framingRect.top + this.framingRect.height()) - 3));
                    this.laserAnimator.setDuration(3500L);
                    this.laserAnimator.addUpdateListener(new ValueAnimatorListener(0, this));
                    this.laserAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    this.laserAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    this.laserAnimator.start();
                }
            }
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Refreshing first lets the overlay follow the current framing rect and start the laser
        // once the preview is sized.
        updateFramingRect();
        Rect framingRect = this.framingRect;
        if (framingRect != null) {
            Size previewSize = this.previewSize;
            if (previewSize != null) {
                int w = getWidth();
                int h = getHeight();
                Paint paint = maskPaint;
                paint.setColor(maskColor);
                // The four mask rectangles cover the areas above, left of, right of and below the
                // frame. The +1 on the right and bottom starts the mask just past those edges.
                canvas.drawRect(0.0f, 0.0f, w, framingRect.top, paint);
                canvas.drawRect(0.0f, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
                canvas.drawRect(framingRect.right + 1, framingRect.top, w, framingRect.bottom + 1, paint);
                canvas.drawRect(0.0f, framingRect.bottom + 1, w, h, paint);
                canvas.drawRect(this.framingRect, frameStrokePaint);
                if (laserVisible) {
                    paint.setColor(laserColor);
                    // The laser is 4 px tall, inset 2 px from the frame's left edge and 1 px from
                    // its right edge.
                    canvas.drawRect(framingRect.left + 2, laserY, framingRect.right - 1, laserY + 4, paint);
                }
                // Scale factors from preview coordinates to view pixels. For example, a 1080 px
                // wide view over a 720 px wide preview gives 1.5, so a point at x 100 is drawn at
                // 150.
                float hw = (float) getWidth() / (float) previewSize.width;
                float hh = (float) getHeight() / (float) previewSize.height;
                if (!this.pendingPoints.isEmpty()) {
                    paint.setAlpha(80);
                    paint.setColor(dotColor);
                    Iterator<ResultPoint> iterator = this.pendingPoints.iterator();
                    while (iterator.hasNext()) {
                        ResultPoint resultPoint = iterator.next();
                        canvas.drawCircle((int) (resultPoint.getX() * hw), (int) (resultPoint.getY() * hh), 3.0f, paint);
                    }
                    // Faint points are shown for one frame and then dropped.
                    this.pendingPoints.clear();
                }

                if (!this.resultPoints.isEmpty()) {
                    paint.setAlpha(160);
                    paint.setColor(dotColor);
                    Iterator<ResultPoint> iterator = this.resultPoints.iterator();
                    while (iterator.hasNext()) {
                        ResultPoint resultPoint = iterator.next();
                        canvas.drawCircle((int) (resultPoint.getX() * hw), (int) (resultPoint.getY() * hh), 6.0f, paint);
                    }
                    // The just-drawn bright points become the next frame's faint points, and the
                    // reused list is cleared to collect new ones.
                    ArrayList arrayList = this.resultPoints;
                    this.resultPoints = this.pendingPoints;
                    this.pendingPoints = arrayList;
                    this.resultPoints.clear();
                }
                int corneLen = 55;

                // Schedules a redraw of the frame area, widened by 6 px on each side, 80 ms later,
                // so drawing repeats as long as onDraw keeps running.
                postInvalidateDelayed(80L, framingRect.left - 6, framingRect.top - 6, framingRect.right + 6, framingRect.bottom + 6);
                // Corner brackets, drawn just outside the frame stroke
                float sw = -(frameStrokePaint.getStrokeWidth() + 2.0f);
                canvas.drawLine(framingRect.left - sw, framingRect.top, framingRect.left - sw, framingRect.top + (corneLen), cornerPaint);
                canvas.drawLine(framingRect.left, framingRect.top - sw, framingRect.left + (corneLen), framingRect.top - sw, cornerPaint);
                canvas.drawLine(framingRect.right + sw, framingRect.top, framingRect.right + sw, framingRect.top + (corneLen), cornerPaint);
                canvas.drawLine(framingRect.right, framingRect.top - sw, framingRect.right - (corneLen), framingRect.top - sw, cornerPaint);
                canvas.drawLine(framingRect.left - sw, framingRect.bottom, framingRect.left - sw, framingRect.bottom - (corneLen), cornerPaint);
                canvas.drawLine(framingRect.left, framingRect.bottom + sw, framingRect.left + (corneLen), framingRect.bottom + sw, cornerPaint);
                canvas.drawLine(framingRect.right + sw, framingRect.bottom, framingRect.right + sw, framingRect.bottom - (corneLen), cornerPaint);
                canvas.drawLine(framingRect.right, framingRect.bottom + sw, framingRect.right - (corneLen), framingRect.bottom + sw, cornerPaint);
            }
        }
    }


    /**
     * Adds a PreviewCallbacks listener to the view's state listeners; calling this twice adds a
     * second listener.
     */
    public void setCameraPreview(CameraView view) {
        this.cameraPreview = view;
        PreviewCallbacks listener = new PreviewCallbacks(0, this);
        view.stateListeners.add(listener);
    }

    public void setLaserVisibility(boolean visible) {
        this.laserVisible = visible;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setViewFindRectDrawCallback(FramingRectCallback callback) {
        framingRectCallback = callback;
    }

    /**
     * Cancelling stops the endless laser animation when the view leaves the window. The cancelled
     * animator is no longer running, so the next updateFramingRect builds a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.laserAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }
}
