package common;

import android.view.View;

/** Kind 24: binding of the in-app browser (root, toolbar binding, web view). */
public final class HistoryDatabaseHelper {
    public final Object toolbarBinding, webView;

    /**
     * Root and kind are dropped; only the toolbar binding and the web view are kept.
     */
    public HistoryDatabaseHelper(View root, Object toolbarBinding, Object webView, int kind) {
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
