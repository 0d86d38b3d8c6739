package listeners;

/** Marks the screen that takes the customize panel's foreground choices (CustomizeActivity). */
public interface ForegroundSelectionListener {
}
