// zxing's QR Mode in its order, for the app's merged QR decoder.
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

public enum QrMode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    public int characterCountBits(QrVersion version) {
        return Mode.valueOf(name()).getCharacterCountBits(version.version);
    }
}
