package callbacks;

/** Callback slot of the photo editor's settings holder (EditorViews). */
public interface ResultCallback {
}
