// QR styling engine stand-in: zxing encodes the content; draw() paints background, modules, eyes and logo as the options say.
package engine;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Collections;
import java.util.Random;

import drawables.QrDrawable;
import layout.ImageSource;
import options.EdgeStyleAlt;
import state.ShapeState;
import style.Brush;
import style.NoBrush;
import style.ScaledPadding;
import style.SolidColorBrush;
import style.UniformPadding;

public final class QrRenderer extends QrDrawable {
    public final Initializer options;
    public final boolean[][] dark;
    public final int size, margin;
    public final int[] alignment;
    private float pathCell;
    private Path darkPath, lightPath;

    public QrRenderer(QrContent content, Initializer options) throws WriterException {
        this.options = options;
        ErrorCorrectionLevel level = options.level.level != null ? options.level.level
                : options.logo.drawable != ImageSource.EMPTY ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.L;
        QRCode code = Encoder.encode(content.toQrString(), level, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        ByteMatrix matrix = code.getMatrix();
        size = matrix.getWidth();
        alignment = code.getVersion().getAlignmentPatternCenters();
        margin = options.shape.margin(size);
        int all = size + 2 * margin;
        dark = new boolean[all][all];
        Random random = new Random(size);
        for (int y = 0; y < all; y++) {
            for (int x = 0; x < all; x++) {
                int u = x - margin, v = y - margin;
                boolean inCode = u >= 0 && v >= 0 && u < size && v < size;
                dark[y][x] = inCode ? matrix.get(u, v) == 1
                        : (u < -1 || v < -1 || u > size || v > size) && options.shape.extra(x, y, all, random);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Initializer o = options;
        Rect bounds = getBounds();
        float full = Math.min(bounds.width(), bounds.height()), pad = full * o.padding / 2f, code = full - 2 * pad;
        float cell = code / dark.length, center = code / 2f;
        int saved = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (o.background.brush != NoBrush.INSTANCE) {
            canvas.drawRect(0f, 0f, full, full, o.background.brush.createPaint(full));
        }
        if (o.background.drawable != null) {
            o.background.fit.draw(canvas, o.background.drawable, new Rect(0, 0, (int) full, (int) full));
        }
        canvas.translate(pad, pad);

        Path backing = new Path();
        int last = size - 7;
        if (o.edges.eyes instanceof EdgeStyleAlt) {
            cells(backing, -1, -1, 9, 9, cell);
            cells(backing, last - 1, -1, 9, 9, cell);
            cells(backing, -1, last - 1, 9, 9, cell);
        }
        if (o.edges.alignment instanceof EdgeStyleAlt) {
            for (int cy : alignment) {
                for (int cx : alignment) {
                    if ((cx > 8 || cy > 8) && (cx > 8 || cy < last) && (cx < last || cy > 8)) cells(backing, cx - 2, cy - 2, 5, 5, cell);
                }
            }
        }
        if (o.edges.timing instanceof EdgeStyleAlt) {
            cells(backing, 8, 6, size - 16, 1, cell);
            cells(backing, 6, 8, 1, size - 16, cell);
        }
        canvas.drawPath(backing, SolidColorBrush.paint(Math.round(o.edges.alpha * 255) << 24 | 0xFFFFFF));

        boolean hasLogo = o.logo.drawable != ImageSource.EMPTY;
        float logo = code * o.logo.size, padded = logo * (1 + 2 * o.logo.padding.size);
        RectF keep = new RectF(center - padded / 2, center - padded / 2, center + padded / 2, center + padded / 2);
        if (cell != pathCell) {
            pathCell = cell;
            darkPath = new Path();
            lightPath = new Path();
            modules(cell, hasLogo, keep);
        }
        int layer = canvas.saveLayer(null, null);
        canvas.drawPath(lightPath, o.colors.light.createPaint(code));
        canvas.drawPath(darkPath, o.colors.dark.createPaint(code));
        Paint framePaint = orDark(o.colors.frame).createPaint(code), ballPaint = orDark(o.colors.ball).createPaint(code);
        int[][] eyes = {{0, 0, 0}, {last, 0, 90}, {0, last, -90}, {last, last, 180}};
        for (int i = 0; i < (o.fourthEye ? 4 : 3); i++) {
            Matrix at = new Matrix();
            if (o.shapes.symmetry) at.setRotate(eyes[i][2], 3.5f * cell, 3.5f * cell);
            at.postTranslate((eyes[i][0] + margin) * cell, (eyes[i][1] + margin) * cell);
            Path frame = o.shapes.frame.getPath(7 * cell, ShapeState.EMPTY), ball = o.shapes.ball.getPath(3 * cell, ShapeState.EMPTY);
            ball.offset(2 * cell, 2 * cell);
            frame.transform(at);
            ball.transform(at);
            canvas.drawPath(frame, framePaint);
            canvas.drawPath(ball, ballPaint);
        }
        if (hasLogo) {
            Path area = o.logo.shape.getPath(padded, ShapeState.EMPTY);
            area.offset(keep.left, keep.top);
            if (o.logo.padding instanceof ScaledPadding) {
                Paint clear = new Paint();
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawPath(area, clear);
            }
            canvas.restoreToCount(layer);
            canvas.drawPath(area, o.logo.background.createPaint(code));
            Path shape = o.logo.shape.getPath(logo, ShapeState.EMPTY);
            shape.offset(center - logo / 2, center - logo / 2);
            canvas.save();
            canvas.clipPath(shape);
            o.logo.fit.draw(canvas, o.logo.drawable, new Rect(Math.round(center - logo / 2), Math.round(center - logo / 2),
                    Math.round(center + logo / 2), Math.round(center + logo / 2)));
            canvas.restore();
        }
        canvas.restoreToCount(saved);
    }

    private void modules(float cell, boolean hasLogo, RectF keep) {
        Initializer o = options;
        for (int y = 0; y < dark.length; y++) {
            for (int x = 0; x < dark.length; x++) {
                if (isEye(x - margin, y - margin) || hasLogo && o.logo.padding instanceof UniformPadding
                        && keep.intersects(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell)) continue;
                boolean on = dark[y][x];
                ShapeState state = new ShapeState(is(x - 1, y - 1, on), is(x, y - 1, on), is(x + 1, y - 1, on), is(x - 1, y, on),
                        is(x + 1, y, on), is(x - 1, y + 1, on), is(x, y + 1, on), is(x + 1, y + 1, on));
                if (on) {
                    darkPath.addPath(o.shapes.dark.getPath(cell, state), x * cell, y * cell);
                } else if (o.colors.light != NoBrush.INSTANCE) {
                    lightPath.addPath(o.shapes.light.getPath(cell, state), x * cell, y * cell);
                }
            }
        }
    }

    private Brush orDark(Brush brush) {
        return brush == NoBrush.INSTANCE ? options.colors.dark : brush;
    }

    private boolean is(int x, int y, boolean on) {
        return x >= 0 && y >= 0 && x < dark.length && y < dark.length && dark[y][x] == on && !isEye(x - margin, y - margin);
    }

    private boolean isEye(int u, int v) {
        boolean left = u >= 0 && u < 7, top = v >= 0 && v < 7, right = u >= size - 7 && u < size, bottom = v >= size - 7 && v < size;
        return left && (top || bottom) || right && top || options.fourthEye && right && bottom;
    }

    private void cells(Path path, int u, int v, int w, int h, float cell) {
        path.addRect((u + margin) * cell, (v + margin) * cell, (u + margin + w) * cell, (v + margin + h) * cell, Path.Direction.CW);
    }
}
