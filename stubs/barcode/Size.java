// zxing-android-embedded's Size under the name the scanner fork uses.
package barcode;

public class Size extends com.journeyapps.barcodescanner.Size {
    public Size(int width, int height) {
        super(width, height);
    }
}
