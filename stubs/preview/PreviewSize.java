// The surface size of the scanner fork's camera preview (zxing-android-embedded Size).
package preview;

public class PreviewSize extends barcode.Size {
    public PreviewSize(int width, int height) {
        super(width, height);
    }
}
