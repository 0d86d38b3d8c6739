// QR styling engine stand-in: R8-merged marker object the eye-ball shapes take and ignore.
package adapters;

public final class SetAdapter {
    public SetAdapter(int kind) {
    }
}
