// zxing's QR BitMatrixParser: reads version and format of a QR grid, and undoes its data mask.
package db;

import com.google.zxing.FormatException;
import com.google.zxing.qrcode.decoder.Version;

import barcode.BitGrid;
import helpers.ObjectHashHelper;
import qrcode.QrFormatInfo;
import qrcode.QrVersion;

public final class QrMatrixReader {
    public Object bitMatrix;
    public QrVersion parsedVersion;
    public QrFormatInfo parsedFormat;
    public boolean mirrored;

    public QrVersion readVersion() throws FormatException {
        if (parsedVersion == null) {
            parsedVersion = new QrVersion(Version.getProvisionalVersionForDimension(((BitGrid) bitMatrix).height));
        }
        return parsedVersion;
    }

    public QrFormatInfo readFormat() throws FormatException {
        if (parsedFormat != null) {
            return parsedFormat;
        }
        int first = 0;
        for (int i = 0; i < 6; i++) {
            first = copyBit(i, 8, first);
        }
        first = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, first)));
        for (int j = 5; j >= 0; j--) {
            first = copyBit(8, j, first);
        }
        int dimension = ((BitGrid) bitMatrix).height;
        int second = 0;
        for (int j = dimension - 1; j >= dimension - 7; j--) {
            second = copyBit(8, j, second);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            second = copyBit(i, 8, second);
        }
        parsedFormat = QrFormatInfo.decode(first, second);
        if (parsedFormat == null) {
            throw FormatException.getFormatInstance();
        }
        return parsedFormat;
    }

    private int copyBit(int i, int j, int bits) {
        BitGrid grid = (BitGrid) bitMatrix;
        return mirrored ? grid.get(j, i) ? (bits << 1) | 1 : bits << 1 : grid.get(i, j) ? (bits << 1) | 1 : bits << 1;
    }

    /** Puts the data mask back, so the grid reads as it was scanned. */
    public void remask() {
        if (parsedFormat == null) {
            return;
        }
        BitGrid grid = (BitGrid) bitMatrix;
        for (int row = 0; row < grid.height; row++) {
            for (int col = 0; col < grid.height; col++) {
                if (ObjectHashHelper.isMasked(parsedFormat.maskIndex + 1, row, col)) {
                    grid.flip(col, row);
                }
            }
        }
    }
}
