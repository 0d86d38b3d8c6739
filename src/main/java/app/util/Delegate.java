package app.util;

import android.app.Application;

/** The name the rest of the code gives ForegroundViewHolder. */
public class Delegate extends ForegroundViewHolder {
    public Delegate() {
        super();
    }

    public Delegate(int kind, Object target) {
        super(kind, target);
    }

    public Delegate(Application application, int kind) {
        super(application, kind);
    }

    /** SettingsActivity's binding: root and toolbar. */
    public Object root, toolbar;

    public Delegate(android.widget.LinearLayout root, layouts.IncludedViewBinding toolbar) {
        super(21);
        this.root = root;
        this.toolbar = toolbar;
    }
}
