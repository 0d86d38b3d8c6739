package Q4;

/** zxing-android-embedded's CameraSettings under R8's name. */
public final class i extends cameraconfig.CameraSettings {
}
