// zxing's Writer as the app's merged UPC-A writer implements it: encodes at the symbol's own size.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, Hashtable hints);
}
