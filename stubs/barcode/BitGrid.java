// zxing's BitMatrix with the public width and height the app's merged QR decoder reads.
package barcode;

public final class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void flip(int x, int y) {
        bits[y * width + x] ^= true;
    }

    public void setRegion(int left, int top, int w, int h) {
        for (int y = top; y < top + h; y++) {
            for (int x = left; x < left + w; x++) {
                bits[y * width + x] = true;
            }
        }
    }
}
