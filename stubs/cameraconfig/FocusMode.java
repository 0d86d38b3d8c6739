// The scanner fork's preview scaling strategy (zxing-android-embedded: 0 center crop, 1 fit center, 2 fit XY).
package cameraconfig;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public final class FocusMode {
    public final int kind;

    public FocusMode(int kind) {
        this.kind = kind;
    }

    public Rect scale(Size preview, Size container) {
        Size s = kind == 2 ? container : kind == 1 ? preview.scaleFit(container) : preview.scaleCrop(container);
        int l = (container.width - s.width) / 2, t = (container.height - s.height) / 2;
        return new Rect(l, t, l + s.width, t + s.height);
    }
}
