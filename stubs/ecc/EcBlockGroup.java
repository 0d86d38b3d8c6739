// zxing's Version.ECB (block count and data codewords) for the app's merged QR decoder.
package ecc;

public final class EcBlockGroup {
    public final int count;
    public final int dataCodewords;

    public EcBlockGroup(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
