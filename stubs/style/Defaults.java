// QR styling engine stand-in: default eye ball, eye frame and logo shape (squares).
package style;

public final class Defaults {
    public static final CornerProvider BALL = new SquareCorner();
    public static final CornerCutoutProvider FRAME = new SquareFrame();
    public static final Shape LOGO_SHAPE = SquareShape.INSTANCE;
}
