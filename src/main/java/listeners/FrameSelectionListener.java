package listeners;

/** Marks the screen that takes the frame and text choices (CustomizeActivity). */
public interface FrameSelectionListener extends callbacks.TextItemHost {
}
