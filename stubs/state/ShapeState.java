// QR styling engine stand-in: which of a module's eight neighbours are on.
package state;

public final class ShapeState {
    public static final ShapeState EMPTY = new ShapeState(false, false, false, false, false, false, false, false);
    public final boolean topLeft, top, topRight, left, right, bottomLeft, bottom, bottomRight;

    public ShapeState(boolean topLeft, boolean top, boolean topRight, boolean left, boolean right,
            boolean bottomLeft, boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.top = top;
        this.topRight = topRight;
        this.left = left;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }
}
