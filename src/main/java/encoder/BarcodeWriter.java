package encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** zxing's MultiFormatWriter under the name the scan result screen uses; encodes at the symbol's own size. */
public final class BarcodeWriter {
    public BarcodeWriter(int kind) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        // Zero width and height leave the matrix at the code's minimal size; callers scale it for
        // display.
        return new MultiFormatWriter().encode(contents, format, 0, 0, hints);
    }
}
