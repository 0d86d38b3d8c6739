// zxing's BitSource under the name the app's merged QR decoder uses.
package bits;

import com.google.zxing.common.BitSource;

public final class BitReader {
    public final BitSource source;

    public BitReader(byte[] bytes) {
        source = new BitSource(bytes);
    }

    public int readBits(int count) {
        return source.readBits(count);
    }

    public int available() {
        return source.available();
    }
}
