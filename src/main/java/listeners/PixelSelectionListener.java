package listeners;

/** Marks the screen that takes the customize panel's pixel choices (CustomizeActivity). */
public interface PixelSelectionListener {
}
