// zxing's DecoderResult as the app's merged QR decoder builds it.
package barcode;

import java.util.List;

public final class DecodeOutcome {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;
    public final int structuredAppendSequence;
    public final int structuredAppendParity;
    public final int symbologyModifier;
    public Object metadata;

    public DecodeOutcome(byte[] rawBytes, String text, List byteSegments, String ecLevel, int saSequence, int saParity, int symbologyModifier) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        structuredAppendSequence = saSequence;
        structuredAppendParity = saParity;
        this.symbologyModifier = symbologyModifier;
    }
}
