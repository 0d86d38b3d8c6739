package listeners;

/** Marks the screen that takes the customize panel's eye choices (CustomizeActivity). */
public interface EyeSelectionListener {
}
