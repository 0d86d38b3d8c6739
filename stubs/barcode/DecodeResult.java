// zxing-android-embedded's Decoder as the scanner fork names it; inverted scans decode the negative image.
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class DecodeResult extends Decoder {
    private final boolean inverted;

    public DecodeResult(Reader reader, boolean inverted) {
        super(reader);
        this.inverted = inverted;
    }

    @Override
    protected BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(inverted ? source.invert() : source));
    }
}
