/*
 * Turns LiveData updates into screen changes for the add-to-picture flow and builds the photo
 * editor state that stickers rely on. The photo observer sets the bitmap and then calls addCode,
 * which also reads the stored history item, so whichever of the two arrives last places the single
 * code sticker. The sticker editor is created lazily on the activity and reused, and once it
 * exists it also marks the code as placed.
 */
package core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import binding.ItemCategoryBinding;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;

import app.dispatch.TaskRunnable;

import export.EditorViews;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.views.StickerView;

/**
 * Observers of the add-to-picture screens: kind 27 shows the picked photo, kind 28 starts the
 * share of the saved picture. {@link #addSticker} puts a bitmap on the photo as a movable sticker.
 */
public final class CreateHistoryRepository implements Observer {
    public final int kind;
    public final Object activity;

    public CreateHistoryRepository(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 28 uses the value as an Intent without a null check, while every other kind ignores
        // null values.
        if (kind == 28) {
            ((android.app.Activity) activity).startActivity((Intent) value);
        } else if (value != null) {
            AddToPictureActivity a = (AddToPictureActivity) activity;
            ((PhotoEditorView) a.binding.photoEditorView).setImageBitmap((Bitmap) value);
            addCode(a);
        }
    }

    /**
     * Puts the created code on the photo once both have loaded: the photo and the code observers
     * each call it, so the one that comes last adds the sticker, placed on the shown photo.
     */
    public static void addCode(AddToPictureActivity a) {
        CreateHistoryItem item = (CreateHistoryItem) ((LiveData) a.historyViewModel.createHistoryCount).getValue();
        Bitmap qr = item == null ? null : CreateHistoryViewModel.decodeQrImage(item);
        // A non-null stickerEditor means addSticker already ran, so the code is added at most once
        // per activity, and only after the photo has a bitmap.
        if (qr != null && a.stickerEditor == null && ((PhotoEditorView) a.binding.photoEditorView).getMainBitmap() != null) {
            addSticker(a, qr);
        }
    }

    public static EditorViews editor(AddToPictureActivity a) {
        if (a.stickerEditor == null) {
            PhotoEditorView view = (PhotoEditorView) a.binding.photoEditorView;
            ItemCategoryBinding views = new ItemCategoryBinding();
            views.context = a;
            views.photoEditorView = view;
            views.imageView = view.getSource();
            views.photoEditor = view.getBrushDrawingView();
            // The editor wraps the photo view, its source image and its brush view, and it is
            // cached on the activity so every sticker lands in the same list.
            a.stickerEditor = new EditorViews(views);
        }
        return a.stickerEditor;
    }

    public static void addSticker(AddToPictureActivity a, Bitmap bitmap) {
        EditorViews editor = editor(a);
        PhotoEditorView view = (PhotoEditorView) a.binding.photoEditorView;
        FrameLayout frame = new FrameLayout(a);
        StickerView stickerView = new StickerView(a, null);
        stickerView.setId(R.id.image_sticker);
        // -1 is MATCH_PARENT, so both the wrapper frame and the sticker fill the whole photo view.
        frame.addView(stickerView, new FrameLayout.LayoutParams(-1, -1));
        view.addView(frame, new FrameLayout.LayoutParams(-1, -1));
        ((java.util.ArrayList) editor.stickerViews).add(frame);
        // Posting runs the bitmap step on the UI thread after the new view has been attached.
        stickerView.post(new TaskRunnable(stickerView, 9, bitmap));
    }
}
