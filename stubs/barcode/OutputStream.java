// zxing-android-embedded's DecoderResultPointCallback as the scanner fork names it.
package barcode;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class OutputStream implements ResultPointCallback {
    public DecodeResult result;

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (result != null) {
            result.foundPossibleResultPoint(point);
        }
    }
}
