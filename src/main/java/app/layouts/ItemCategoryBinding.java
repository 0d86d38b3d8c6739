package app.layouts;

import android.view.View;

/** Binding of a titled list row (category with its item list) or of the text panel (input, colours, fonts). */
public class ItemCategoryBinding {
    public final View root;
    /**
     * These are mutable and null until set; which ones get set depends on the layout bound.
     */
    public View header, title, recyclerView, recycler, textInput, styleList, fontList;

    public ItemCategoryBinding(View root) {
        this.root = root;
    }
}
