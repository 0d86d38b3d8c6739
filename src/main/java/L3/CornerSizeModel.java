package L3;

import com.google.zxing.BarcodeFormat;

/** Maps a zxing format to the app's format code (Formats); formats without a code map to QR. */
public final class CornerSizeModel {
    public static int formatCode(BarcodeFormat format) {
        // Codes 1 to 7 cover the listed linear formats. QR_CODE and every other format return 0,
        // and a null format throws.
        switch (format) {
            case EAN_8:
                return 1;
            case EAN_13:
                return 2;
            case CODE_39:
                return 3;
            case CODE_93:
                return 4;
            case CODE_128:
                return 5;
            case UPC_E:
                return 6;
            case UPC_A:
                return 7;
            default:
                return 0;
        }
    }
}
