// zxing's EAN13Writer (kind 0 of R8's merged one-dimensional writers) under the name the app's UPC-A writer uses; encodes at the symbol's own size.
package encoders;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Hashtable;

public final class LinearCodeEncoder {
    public LinearCodeEncoder(int kind) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, Hashtable hints) {
        return new EAN13Writer().encode(contents, format, 0, 0, hints);
    }
}
