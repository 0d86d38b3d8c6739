// zxing-android-embedded's DefaultDecoderFactory (kind 1, every format) merged with the preview's rotation-listener state (kind 0).
package decoding;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.EnumMap;
import java.util.Map;

import barcode.DecodeResult;
import barcode.DecoderFactory;

public class DefaultDecoderFactory implements DecoderFactory {
    public Object orientationListener;
    public Object callback;
    public Object resultCallback;

    public DefaultDecoderFactory(int kind) {
    }

    @Override
    public DecodeResult decode(Map<DecodeHintType, ?> hints) {
        MultiFormatReader reader = new MultiFormatReader();
        // Passed hints only; the library's factory adds its own formats and character set.
        reader.setHints(new EnumMap<DecodeHintType, Object>(hints));
        return new DecodeResult(reader, false);
    }
}
