// zxing's GenericGF.QR_CODE_FIELD_256 for the app's merged Reed-Solomon decoder.
package galois;

import r4.a_2;

public final class FieldTables {
    public static final a_2 qrField = new a_2(0x011D, 256, 0);
}
