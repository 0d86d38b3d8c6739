// zxing's BitMatrix with the public width and height the app's merged QR decoder reads; hands on to the served one.
package barcode;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final int width;
    public final int height;
    public final BitMatrix matrix;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        matrix = new BitMatrix(width, height);
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void flip(int x, int y) {
        matrix.flip(x, y);
    }

    public void setRegion(int left, int top, int w, int h) {
        matrix.setRegion(left, top, w, h);
    }
}
