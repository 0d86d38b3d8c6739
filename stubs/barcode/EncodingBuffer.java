// zxing's Data Matrix EncoderContext with the public fields the app's merged C40 encoder reads.
package barcode;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncodingBuffer {
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int position;
    public int nextMode = -1;
    public Capacity symbolInfo;

    public EncodingBuffer(String message) {
        this.message = message;
    }

    public char getCurrentChar() {
        return message.charAt(position);
    }

    public boolean hasMoreCharacters() {
        return position < message.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            // Ignores the shape and size limits zxing's EncoderContext passes to
            // SymbolInfo.lookup.
            symbolInfo = new Capacity(SymbolInfo.lookup(length).getDataCapacity());
        }
    }

    public static final class Capacity {
        public final int dataCapacity;

        Capacity(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
