/*
 * Stacks an ImageView and a brush drawing layer in a RelativeLayout so that the brush layer sits
 * over the image and spans the same vertical extent. The constructor creates both children, sets
 * up the brush layer's drawing and erasing paints, and adds the image first so the brush layer is
 * drawn on top of it. setImageBitmap stores the bitmap it hands to the ImageView, and
 * getMainBitmap returns that stored bitmap.
 */
package ja.burhanrashid52.photoeditor;

import editor.BrushDrawingView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {
    public final ImageView source;
    public final BrushDrawingView brushDrawingView;

    public Bitmap mainBitmap;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getResources().getDisplayMetrics();

        //Setup image attributes
        source = new ImageView(getContext());
        // The brush view's ALIGN_TOP and ALIGN_BOTTOM rules refer to this id, so changing it here
        // breaks that alignment.
        source.setId(1);
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // RelativeLayout rules that take no anchor view use -1 as their true value.
        params1.addRule(CENTER_IN_PARENT, -1);

        //Setup brush view
        brushDrawingView = new BrushDrawingView(getContext());
        brushDrawingView.currentShape = null;

        // Paint used for drawing strokes
        brushDrawingView.drawPaint = new Paint();
        brushDrawingView.drawPaint.setAntiAlias(true);
        brushDrawingView.drawPaint.setColor(Color.RED);
        brushDrawingView.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        brushDrawingView.drawPaint.setStrokeCap(Paint.Cap.ROUND);

        // Paint used for erasing strokes
        brushDrawingView.eraserPaint = new Paint();
        // DST_IN multiplies each destination pixel by the source alpha, so stroking with alpha 0
        // makes the covered pixels fully transparent, which erases them.
        brushDrawingView.eraserPaint.setAlpha(0);
        brushDrawingView.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        brushDrawingView.eraserPaint.setAntiAlias(true);
        brushDrawingView.eraserPaint.setDither(true);
        brushDrawingView.eraserPaint.setStyle(Paint.Style.STROKE);
        brushDrawingView.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        brushDrawingView.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        brushDrawingView.eraserPaint.setStrokeWidth(40.0f);

        // The layer starts GONE, so it takes no space and receives no touches until it is made
        // visible.
        brushDrawingView.setVisibility(GONE);
        brushDrawingView.setId(2);
        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(CENTER_IN_PARENT, -1);
        // Aligning to the top and bottom of view 1 makes the layer exactly as tall as the image,
        // which overrides WRAP_CONTENT.
        params2.addRule(ALIGN_TOP, 1);
        params2.addRule(ALIGN_BOTTOM, 1);

        //Setup image attributes
        addView(source, params1);

        //Setup brush view
        addView(brushDrawingView, params2);
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public ImageView getSource() {
        return source;
    }

    public void setImageBitmap(Bitmap mainBitmap) {
        this.mainBitmap = mainBitmap;
        source.setImageBitmap(mainBitmap);
    }

    public Bitmap getMainBitmap() {
        return mainBitmap;
    }
}
