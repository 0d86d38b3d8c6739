// zxing-android-embedded's DecoderFactory under the name the scanner fork uses.
package barcode;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface DecoderFactory {
    DecodeResult decode(Map<DecodeHintType, ?> hints);
}
