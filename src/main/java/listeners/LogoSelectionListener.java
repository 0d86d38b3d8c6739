package listeners;

/** Marks the screen that takes the customize panel's logo choices (CustomizeActivity). */
public interface LogoSelectionListener {
}
