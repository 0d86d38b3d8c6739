// The orientation listener type of the scanner fork's rotation helper (zxing-android-embedded RotationListener).
package barcode;

import android.content.Context;
import android.view.OrientationEventListener;

public abstract class OrientationListener extends OrientationEventListener {
    public OrientationListener(Context context) {
        super(context);
    }
}
