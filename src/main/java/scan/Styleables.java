package scan;

import com.google.zxing.client.android.R;

/** The styleable attribute sets of the scanner views (zxing-android-embedded's). */
public final class Styleables {
    /**
     * These arrays come from the scanner library's R class, not the app's.
     */
    public static final int[] CAMERA_VIEW = R.styleable.zxing_camera_preview;
    public static final int[] VIEWFINDER = R.styleable.zxing_finder;
}
