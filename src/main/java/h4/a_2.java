/*
 * Gives eight zxing barcode formats static names in one place, so scanner setup and result checks
 * use the same library enum constants.
 */
package h4;

import com.google.zxing.BarcodeFormat;

/** zxing's BarcodeFormat constants under R8's name. */
public final class a_2 {
    /**
     * Each field holds the enum constant itself, so comparing a decoded result's format with ==
     * works.
     */
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
    public static final BarcodeFormat EAN_8 = BarcodeFormat.EAN_8;
    public static final BarcodeFormat EAN_13 = BarcodeFormat.EAN_13;
    public static final BarcodeFormat CODE_39 = BarcodeFormat.CODE_39;
    public static final BarcodeFormat CODE_93 = BarcodeFormat.CODE_93;
    public static final BarcodeFormat CODE_128 = BarcodeFormat.CODE_128;
    public static final BarcodeFormat UPC_E = BarcodeFormat.UPC_E;
    public static final BarcodeFormat UPC_A = BarcodeFormat.UPC_A;
}
