// zxing's DecoderResult as the app's merged QR decoder builds it (nothing reads its values back; the code sets metadata).
package barcode;

import java.util.List;

public final class DecodeOutcome {
    public Object metadata;

    public DecodeOutcome(byte[] rawBytes, String text, List byteSegments, String ecLevel, int saSequence, int saParity, int symbologyModifier) {
    }
}
