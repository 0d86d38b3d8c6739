package binding;

/** Merged holder: a carousel's ViewPager2 (target), or the photo editor's views (EditorViews). */
public final class ItemCategoryBinding {
    /**
     * The fields are untyped, so callers must cast each one back to the type they stored.
     */
    public Object target;
    public Object context, photoEditorView, imageView, photoEditor;
}
