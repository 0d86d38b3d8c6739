package layouts;

import android.view.View;

/** Binding of a root and two views: kind 13 action row (icon, label), kind 15 font row (indicator = premium badge, content = name). */
public class AppDataSources {
    public final int kind;
    public View root, icon, label, content, indicator, recyclerView;

    public AppDataSources(View root, View a, View b, int kind) {
        this.kind = kind;
        this.root = root;
        // Only kind 15 maps a and b to indicator and content. Every other kind fills icon and
        // label. The unused pair, and recyclerView, stay null.
        if (kind == 15) {
            indicator = a;
            content = b;
        } else {
            icon = a;
            label = b;
        }
    }
}
