package qr;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.qr.render.QrStyleMapper;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import engine.QrRenderer;

/** A content styled by a template, drawn by the QR styling engine at the size asked for. */
public final class QrMatrix {
    public final Application application;
    public final QrContent content;
    public final Template template;

    public QrMatrix(Application application, QrContent content, Template template) {
        this.application = application;
        this.content = content;
        this.template = template;
    }

    /** Null when the content cannot be encoded. */
    public Bitmap render(int size) {
        // One square from the origin serves as both bitmap size and drawing bounds; size must be
        // positive, since createBitmap rejects zero.
        Rect rect = new Rect(0, 0, size, size);
        QrRenderer renderer = QrStyleMapper.createRenderer(content, new QrStyleMapper(application).buildRenderConfig(template, rect));
        // A null renderer means the content could not be encoded; no bitmap is allocated then.
        if (renderer == null) {
            return null;
        }
        // ARGB_8888 keeps transparency at 4 bytes per pixel, so size 512 takes 512 × 512 × 4 =
        // 1,048,576 bytes.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Bounds are set before draw so the code fills the whole bitmap.
        renderer.setBounds(rect);
        renderer.draw(new Canvas(bitmap));
        return bitmap;
    }
}
