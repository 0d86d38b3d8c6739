// zxing-android-embedded holder as R8 left it in DeferredCall kind 3: the flag goes to its camera manager's torch.
package timers;

import capture.CameraSession;

public final class StateToggle {
    public CameraSession state;
}
