package scanner;

/** Marks the viewfinder's first-framing-rectangle callback; ViewfinderView runs the setup for its owner. */
public interface FramingRectCallback {
}
