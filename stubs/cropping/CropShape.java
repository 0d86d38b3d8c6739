// Replacement for SimpleCropView's crop modes (library not served).
package cropping;

public enum CropShape {
    SQUARE
}
