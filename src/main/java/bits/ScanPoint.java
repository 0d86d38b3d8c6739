package bits;

import com.journeyapps.barcodescanner.SourceData;

/** zxing-android-embedded's SourceData (one preview frame) under the name the code uses. */
public final class ScanPoint extends SourceData {
    /**
     * The arguments pass to SourceData unchanged, in the same order.
     */
    public ScanPoint(byte[] data, int width, int height, int format, int rotation) {
        super(data, width, height, format, rotation);
    }
}
