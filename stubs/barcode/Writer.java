// zxing's Data Matrix Encoder interface (package-private there) as the app's merged C40 encoder implements it.
package barcode;

public interface Writer {
    int getBlockSize();

    void encode(EncodingBuffer buffer);
}
