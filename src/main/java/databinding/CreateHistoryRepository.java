package databinding;

import android.view.View;

/** Binding of the country picker dialog: root and search field. */
public final class CreateHistoryRepository {
    /**
     * Both fields are fixed at construction; rebinding needs a new instance.
     */
    public final View root, searchInput;

    public CreateHistoryRepository(View root, View searchInput) {
        this.root = root;
        this.searchInput = searchInput;
    }
}
