// zxing's QR FormatInformation: the error level and mask, as the served one reads them (db.QrMatrixReader).
package qrcode;

public final class QrFormatInfo {
    public final QrErrorLevel errorLevel;
    public final int maskIndex;

    /** From {error level ordinal, data mask}. */
    public QrFormatInfo(int[] format) {
        errorLevel = QrErrorLevel.values()[format[0]];
        maskIndex = format[1];
    }
}
