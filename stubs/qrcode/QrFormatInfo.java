// zxing's QR FormatInformation: the error level and mask read from the two BCH-coded format copies.
package qrcode;

public final class QrFormatInfo {
    public final QrErrorLevel errorLevel;
    public final int maskIndex;

    private QrFormatInfo(int data) {
        errorLevel = QrErrorLevel.FOR_BITS[(data >> 3) & 3];
        maskIndex = data & 7;
    }

    /** The format whose masked code word is nearest to either read copy, within 3 bits; null otherwise. */
    public static QrFormatInfo decode(int first, int second) {
        int best = -1;
        int bestDistance = 4;
        for (int data = 0; data < 32; data++) {
            int code = data << 10;
            for (int bit = 14; bit >= 10; bit--) {
                if ((code >> bit & 1) != 0) {
                    code ^= 0x537 << (bit - 10);
                }
            }
            code = (data << 10 | code) ^ 0x5412;
            int distance = Math.min(Integer.bitCount(first ^ code), Integer.bitCount(second ^ code));
            if (distance < bestDistance) {
                best = data;
                bestDistance = distance;
            }
        }
        return best < 0 ? null : new QrFormatInfo(best);
    }
}
