// zxing's Version.ECB (block count and data codewords) for the app's merged QR decoder, read from the served one.
package ecc;

import com.google.zxing.qrcode.decoder.Version;

public final class EcBlockGroup {
    public final int count;
    public final int dataCodewords;

    public EcBlockGroup(Version.ECB ecb) {
        count = ecb.getCount();
        dataCodewords = ecb.getDataCodewords();
    }
}
