/*
 * Renders a templated QR code into a 600 by 600 bitmap and decodes it with ZXing to show that the
 * payload survives styling. It then samples the centre of every module and checks it is exactly
 * the template's foreground colour or white.
 */
package app.qr.render;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import engine.QrRenderer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class QrStyleMapperTest {

    @Test
    public void templateQrDecodesInTemplateColour() throws Exception {
        Template template = Template.getDefaultTemplate();
        ForegroundItem foreground = new ForegroundItem();
        foreground.getColors().add("#1565C0");
        template.getConfig().setForeground(foreground);
        PixelItem pixel = new PixelItem();
        pixel.setType(5);
        template.getConfig().setQrPixel(pixel);
        QrStyleMapper mapper = new QrStyleMapper(RuntimeEnvironment.getApplication());
        // buildRenderConfig maps the template onto the bounds given, here the same 600 square the
        // renderer is later drawn into.
        QrRenderer qr = QrStyleMapper.createRenderer(new TextContent("https://example.com/qr?id=42"),
                mapper.buildRenderConfig(template, new Rect(0, 0, 600, 600)));

        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        qr.setBounds(0, 0, 600, 600);
        qr.draw(new Canvas(bitmap));
        int[] pixels = new int[600 * 600];
        bitmap.getPixels(pixels, 0, 600, 0, 0, 600, 600);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(600, 600, pixels)));
        // The blue modules must still binarise to dark for the decode to return the original text.
        assertEquals("https://example.com/qr?id=42", new MultiFormatReader().decode(image).getText());

        // Takes the quiet zone as 15% of the side, split over both edges: pad = 600 × 0.15 / 2 =
        // 45 pixels, leaving 510 pixels for the modules. A 25-module matrix therefore gets cells
        // of 20.4 pixels.
        float pad = 600 * 0.15f / 2, cell = (600 - 2 * pad) / qr.dark.length;
        for (int y = 0; y < qr.dark.length; y++) {
            for (int x = 0; x < qr.dark.length; x++) {
                // Probing at each cell's centre, (x + 0.5) × cell, stays away from cell borders.
                // With 20.4-pixel cells, x = 0 gives 45 + 10.2 = 55.2, which truncates to pixel
                // 55.
                int color = bitmap.getPixel((int) (pad + (x + 0.5f) * cell), (int) (pad + (y + 0.5f) * cell));
                // Exact equality allows no blending: each dark module must be pure foreground and
                // each light one pure white.
                assertEquals(qr.dark[y][x] ? Color.parseColor("#1565C0") : Color.WHITE, color);
            }
        }
    }
}
