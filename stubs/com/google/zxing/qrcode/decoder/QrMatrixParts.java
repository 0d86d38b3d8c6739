// zxing's package-private BitMatrixParser, FormatInformation and DataMask, reached for db.QrMatrixReader.
package com.google.zxing.qrcode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

public final class QrMatrixParts {
    public static Version readVersion(BitMatrix matrix, boolean mirrored) throws FormatException {
        return parser(matrix, mirrored).readVersion();
    }

    /** The format information as {error level ordinal, data mask}. */
    public static int[] readFormat(BitMatrix matrix, boolean mirrored) throws FormatException {
        FormatInformation format = parser(matrix, mirrored).readFormatInformation();
        // Ordinal, not format bits: level L gives 0 here, though its format bits are 1.
        return new int[]{format.getErrorCorrectionLevel().ordinal(), format.getDataMask()};
    }

    public static void remask(BitMatrix matrix, int mask) {
        DataMask.values()[mask].unmaskBitMatrix(matrix, matrix.getHeight());
    }

    /**
     * A fresh parser per call, so nothing is cached, as one reused BitMatrixParser would.
     */
    private static BitMatrixParser parser(BitMatrix matrix, boolean mirrored) throws FormatException {
        BitMatrixParser parser = new BitMatrixParser(matrix);
        parser.setMirror(mirrored);
        return parser;
    }
}
