// zxing's QR DataBlock (data count and codewords of one block) for the app's merged QR decoder.
package blocks;

public final class CodewordBlock {
    public final int dataCount;
    public final byte[] codewords;

    public CodewordBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }
}
