// The scanner fork's camera preview view (zxing-android-embedded CameraPreview), under the name BarcodeViewEx extends.
package camera;

import android.content.Context;
import android.util.AttributeSet;

public class CameraView extends preview.CameraPreviewLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
