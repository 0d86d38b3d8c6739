// zxing-android-embedded's BarcodeResult as the scanner fork names it, with the decoded result in a public field.
package capture;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;

import h4.j_2;

public class CaptureResult extends BarcodeResult {
    public final j_2 result;

    public CaptureResult(j_2 result, SourceData frame) {
        super(result.result, frame);
        this.result = result;
    }
}
