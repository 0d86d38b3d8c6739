// QR styling engine stand-in: R8-merged marker object the eye-frame shapes take and ignore.
package models;

public final class CornerSizeModel {
    public CornerSizeModel(int kind) {
    }
}
