// zxing-android-embedded camera-instance holder as R8 left it in DeferredCall kind 1: the torch goes to its camera manager.
package capture;

public final class CameraHost {
    public CameraSession session;
}
