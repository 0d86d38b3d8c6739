package listeners;

/** Marks the screen that takes the customize panel's background choices (CustomizeActivity). */
public interface BackgroundSelectionListener {
}
