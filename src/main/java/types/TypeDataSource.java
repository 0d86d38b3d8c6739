package types;

import android.content.Context;

/** Source of the create type grid: the list is built from its context's strings (DispatchRunnable). */
public class TypeDataSource {
    public final Context context;

    /**
     * Keeps the given context; the grid's list is built from its strings.
     */
    public TypeDataSource(Context context) {
        this.context = context;
    }
}
