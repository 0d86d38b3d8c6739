package data;

import android.view.View;

/** Kind 23: binding of the add-to-picture screen (root, photo editor view, toolbar). */
public final class HistoryDatabaseHelper {
    public final View root, photoEditorView;
    public final Object toolbar;

    /**
     * kind only selects this constructor and is not stored.
     */
    public HistoryDatabaseHelper(View root, View photoEditorView, Object toolbar, int kind) {
        this.root = root;
        this.photoEditorView = photoEditorView;
        this.toolbar = toolbar;
    }
}
