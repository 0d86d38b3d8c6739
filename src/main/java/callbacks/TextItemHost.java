package callbacks;

/** Marks the screen that takes the text panel's changes (CustomizeActivity, through FrameSelectionListener). */
public interface TextItemHost {
}
