// zxing-android-embedded's CameraSettings under the name the scanner view uses.
package cameraconfig;

public class CameraSettings extends capture.CameraSettings {
}
