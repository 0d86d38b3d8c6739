// zxing-android-embedded's CameraSettings under the name the scanner fork's camera instance uses.
package capture;

public class CameraSettings extends com.journeyapps.barcodescanner.camera.CameraSettings {
}
