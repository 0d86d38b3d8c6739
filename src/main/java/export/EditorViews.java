/*
 * Holds the editor's shared state in untyped fields, which callers cast to the types they expect.
 * The binding constructor fills them with the editor objects and two empty lists for tracking
 * overlays. The other two constructors store their arguments in the fields by position.
 * ComposeBitmapTask reads and clears these lists and reuses inputLayoutB to hold the current
 * SaveBitmapTask. deselectOthers walks the tracked overlays to clear every selection except one.
 */
package export;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ItemCategoryBinding;

import callbacks.ResultCallback;

import drawing.PaintView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.views.StickerView;
import ja.burhanrashid52.views.TextStickerView;

import java.util.ArrayList;

public final class EditorViews {

    /**
     * Every field is typed Object, so each use casts it, and a mismatched type fails with
     * ClassCastException only at runtime.
     */
    public final Object inflater;

    public final Object photoEditorView;
    public final Object imageView;

    public final Object photoEditor;
    public final Object stickerViews;
    public final Object textViews;

    /**
     * These two fields are mutable, unlike the others; inputLayoutB is overwritten with the latest
     * SaveBitmapTask when a compose finishes.
     */
    public Object inputLayoutA;
    public Object inputLayoutB;

    /**
     * Stores the inputs, the container and both layouts in the fields by position, with no casting
     * or checks.
     */
    public EditorViews(ScrollView root,
                              TextInputEditText firstInput,
                              TextInputEditText secondInput,
                              TextInputEditText thirdInput,
                              TextInputEditText fourthInput,
                              TextInputEditText fifthInput,
                              LinearLayout container,
                              TextInputLayout firstLayout,
                              TextInputLayout secondLayout) {
            this.inflater = firstInput;
            this.photoEditorView = secondInput;
            this.imageView = thirdInput;
            this.photoEditor = fourthInput;
            this.stickerViews = fifthInput;
            this.textViews = container;
            this.inputLayoutA = firstLayout;
            this.inputLayoutB = secondLayout;
    }

    /**
     * Builds the live state from the binding: the system layout inflater from its context, the
     * editor, image and paint views, and fresh overlay and text lists. inputLayoutA and
     * inputLayoutB stay null until a save is started.
     */
    public EditorViews(ItemCategoryBinding editorView) {
            this.inflater = (LayoutInflater) ((Context) editorView.context).getSystemService("layout_inflater");
            this.photoEditorView = (PhotoEditorView) editorView.photoEditorView;
            this.imageView = (ImageView) editorView.imageView;
            this.photoEditor = (PaintView) editorView.photoEditor;
            this.stickerViews = new ArrayList();
            this.textViews = new ArrayList();
        }

    /**
     * Stores its arguments by position, so items becomes stickerViews and callback becomes
     * inputLayoutB.
     */
    public EditorViews(String first, String second, ArrayList items, String third,
                       String fourth, String fifth, String sixth, ResultCallback callback) {
        this.inflater = first;
        this.photoEditorView = second;
        this.stickerViews = items;
        this.imageView = third;
        this.photoEditor = fourth;
        this.textViews = fifth;
        this.inputLayoutA = sixth;
        this.inputLayoutB = callback;
    }

    /**
     * Only FrameLayout children are inspected. Each one may hold a text sticker, an image sticker
     * or both, which are looked up by id and can be null.
     */
    public void deselectOthers(StickerView stickerView) {
        StickerView hashMap = null;
        TextStickerView views = null;
        for (View child: (ArrayList<View>) this.stickerViews) {
            if (child instanceof FrameLayout) {
                FrameLayout item = (FrameLayout) child;
                views = item.findViewById(R.id.text_sticker);
                hashMap = item.findViewById(R.id.image_sticker);
                // A null argument clears the selection on every tracked sticker.
                if (stickerView == null ) {
                    if(views != null) {
                        ((TextStickerView) views).t = false;
                        ((TextStickerView) views).invalidate();
                    }
                    if(hashMap != null) ((StickerView)hashMap).deselectAll();
                } else {
                    // Views are compared by reference, so only the exact view passed in keeps its
                    // selection.
                    if((views != null) && (stickerView != (TextStickerView) views)) {
                        ((TextStickerView) views).t = false;
                        ((TextStickerView) views).invalidate();
                    }
                    if((hashMap != null) && (stickerView != (StickerView) hashMap)) ((StickerView)hashMap).deselectAll();
                }
            }
        }
    }
}
