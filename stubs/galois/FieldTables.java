// zxing's GenericGF.QR_CODE_FIELD_256 for the app's merged Reed-Solomon decoder.
package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

import r4.a_2;

public final class FieldTables {
    public static final a_2 qrField = new a_2(GenericGF.QR_CODE_FIELD_256);
}
