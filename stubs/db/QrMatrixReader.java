// zxing's QR BitMatrixParser under the name the app's merged QR decoder uses: version, format and remask hand on to the served one.
package db;

import com.google.zxing.FormatException;
import com.google.zxing.qrcode.decoder.QrMatrixParts;

import barcode.BitGrid;
import qrcode.QrFormatInfo;
import qrcode.QrVersion;

public final class QrMatrixReader {
    public Object bitMatrix;
    public QrVersion parsedVersion;
    public QrFormatInfo parsedFormat;
    /**
     * Changing this keeps the cached version and format, unlike zxing's setMirror, which clears
     * them.
     */
    public boolean mirrored;

    public QrVersion readVersion() throws FormatException {
        if (parsedVersion == null) {
            parsedVersion = new QrVersion(QrMatrixParts.readVersion(((BitGrid) bitMatrix).matrix, mirrored));
        }
        return parsedVersion;
    }

    public QrFormatInfo readFormat() throws FormatException {
        if (parsedFormat == null) {
            parsedFormat = new QrFormatInfo(QrMatrixParts.readFormat(((BitGrid) bitMatrix).matrix, mirrored));
        }
        return parsedFormat;
    }

    /** Puts the data mask back, so the grid reads as it was scanned. */
    public void remask() {
        if (parsedFormat != null) {
            QrMatrixParts.remask(((BitGrid) bitMatrix).matrix, parsedFormat.maskIndex);
        }
    }
}
