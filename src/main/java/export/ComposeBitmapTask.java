/*
 * Flattens the edited photo on a background thread. It copies the source bitmap and draws the text
 * stickers, the image stickers and the freehand paint layer onto it, each mapped from view
 * coordinates back to bitmap pixels, then returns the result. Back on the main thread,
 * onPostExecute removes the overlay views and resets the paint state held in the shared
 * EditorViews. It then cancels any earlier save kept in holder.inputLayoutB, starts a
 * SaveBitmapTask that writes the composed image to path, and shows that image in the editor view.
 */
package export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import app.shared.AppSettings;

import drawing.PaintView;
import editor.Sticker;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.views.StickerView;
import ja.burhanrashid52.views.TextStickerView;

import ui.create.listeners.PictureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ComposeBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {

    public final EditorViews holder;
    public final ImageView imageView;

    /**
     * Overlays to flatten, drawn in list order so later entries land on top; entries that are
     * neither TextStickerView nor StickerView are skipped.
     */
    public final ArrayList<View> stickers;

    public final PictureListener callback;
    public final String path;

    public final Bitmap.CompressFormat format;

    public ComposeBitmapTask(EditorViews holder,String path,
                             ArrayList<View> stickers,
                             ImageView imageView,
                             PictureListener listener) {
        super();
        // The output format is fixed to PNG for every save this task starts.
        this.format = Bitmap.CompressFormat.PNG;
        this.holder = holder;
        this.imageView = imageView;
        this.stickers = stickers;
        this.path = path;
        callback = listener;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onCancelled(Bitmap bitmap) {
        super.onCancelled(bitmap);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Bitmap doInBackground(Bitmap... bitmaps) {
            // The mapping reflects imageView's image matrix at the moment the background work
            // runs, not when the task was created.
            Matrix baseMatrix = imageView.getImageMatrix();
            // bitmaps[0] is the source; the mutable ARGB_8888 copy is needed because a Canvas can
            // only draw into a mutable bitmap, and it leaves the caller's bitmap unchanged.
            Bitmap baseBitmap = Bitmap.createBitmap(bitmaps[0]).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(baseBitmap);

            float[] values = new float[9];
            baseMatrix.getValues(values);
            AppSettings keyObject = new AppSettings(values);
            AppSettings appSettings = new AppSettings(Arrays.copyOf((float[]) keyObject.payload, 9));

            // matrixValues is a fresh array, so rewriting it below leaves imageView's matrix
            // untouched.
            float[] matrixValues = new float[9];
            System.arraycopy((float[]) appSettings.payload, 0, matrixValues, 0, 9);
            float scaleX = matrixValues[0]; // scale x
            float scaleY = matrixValues[4]; // scale y
            float x = matrixValues[2]; // translate x
            float y = matrixValues[5]; // translate y
            // Inverts a scale-plus-translate matrix: a view point is v = s*b + t, so b = v/s -
            // t/s. Example: scale 2 and translate 100 give inverse scale 0.5 and translate -50, so
            // view x 300 maps back to bitmap x 100. Skew and perspective entries are replaced with
            // identity values.
            matrixValues[0] = 1 / scaleX; matrixValues[1] = 0f; matrixValues[2] = (x / scaleX) * -1;
            matrixValues[3] = 0f; matrixValues[4] = 1 / scaleY; matrixValues[5] = (y / scaleY) * -1;
            matrixValues[6] = 0f; matrixValues[7] = 0f; matrixValues[8] = 1f;

            AppSettings invertedMatrixPayload = new AppSettings(matrixValues);
            Matrix invertedMatrix = new Matrix();
            float[] payloadCopy = new float[9];
            System.arraycopy((float[]) invertedMatrixPayload.payload, 0, payloadCopy, 0, 9);
            invertedMatrix.setValues(payloadCopy);

            for(View sticker: stickers) {
                if (sticker instanceof TextStickerView) {
                    float[] matrixValue = new float[9];
                    invertedMatrix.getValues(matrixValue);
                    // The translation is cast to int, truncating toward zero, so -50.7 becomes -50
                    // before it is applied.
                    int translateX = (int) matrixValue[2]; // translate x
                    int translateY = (int) matrixValue[5]; // translate y
                    float tScaleX = matrixValue[0]; // scale x
                    float tScaleY = matrixValue[4]; // scale y
                    // save and restore keep this sticker's transform local, so the next overlay
                    // starts from an untransformed canvas.
                    canvas.save();
                    canvas.translate(translateX, translateY);
                    canvas.scale(tScaleX, tScaleY);
                    ((TextStickerView) sticker).a(canvas,
                            ((TextStickerView) sticker).m,
                            ((TextStickerView) sticker).n,
                            ((TextStickerView) sticker).getScale(),
                            ((TextStickerView) sticker).getRotateAngle());
                    canvas.restore();
                } else if(sticker instanceof StickerView) {
                    // Each image sticker in the bank is drawn with its own matrix followed by the
                    // inverse, which carries it from view space into bitmap space.
                    LinkedHashMap<Integer,Sticker> stickerLinkedHashMap = ((StickerView)sticker).getBank();
                    for(int id: stickerLinkedHashMap.keySet()) {
                        Sticker stick = stickerLinkedHashMap.get(id);
                        // postConcat changes the sticker's stored matrix in place, so a bank must
                        // pass through here only once; onPostExecute empties these stickers
                        // afterwards.
                        stick.matrix.postConcat(invertedMatrix);
                        canvas.drawBitmap(stick.bitmap, stick.matrix,null);
                    }
                }
            }

            // The paint layer is drawn after all stickers, so freehand strokes sit on top. It uses
            // the same truncated translate and scale as text stickers and is drawn at its own
            // origin; photoEditor must be a PaintView.
            if ((((PaintView)holder.photoEditor).getPaintBit() != null)) {
                float[] matrixValue = new float[9];
                invertedMatrix.getValues(matrixValue);
                int translateX = (int) matrixValue[2]; // translate x
                int translateY = (int) matrixValue[5]; // translate y
                float tScaleX = matrixValue[0]; // scale x
                float tScaleY = matrixValue[4]; // scale y
                canvas.save();
                canvas.translate(translateX, translateY);
                canvas.scale(tScaleX, tScaleY);
                canvas.drawBitmap(((PaintView)holder.photoEditor).getPaintBit(), 0f, 0f, null);
                canvas.restore();
            }
        return baseBitmap;
    }

    @Override
    public final void onPostExecute(Bitmap newImage) {
        super.onPostExecute(newImage);

        // Every tracked overlay is detached from the editor view, and image sticker views also
        // have their sticker list emptied and redrawn.
        for (View sticker : (ArrayList<View>) holder.stickerViews) {
            if(sticker instanceof StickerView) {
                ((StickerView)sticker).stickers.clear();
                ((StickerView)sticker).invalidate();
            }
            ((PhotoEditorView)holder.photoEditorView).removeView(sticker);
        }


            // If the paint view was among the overlays, it was just removed, so it is added back
            // to keep the drawing surface in place.
            if (((ArrayList<View>) holder.stickerViews).contains((PaintView) holder.photoEditor)) {
                ((PhotoEditorView)holder.photoEditorView).addView((PaintView) holder.photoEditor);
            }

        ((ArrayList<View>) holder.stickerViews).clear();
        ((ArrayList) holder.textViews).clear();
        // The paint bitmap is recycled only when it exists and has not been recycled yet, and then
        // the view is reset for new drawing.
        if (((PaintView) holder.photoEditor) != null) {
            if ((((PaintView) holder.photoEditor).bitmap != null) && (!((PaintView) holder.photoEditor).bitmap.isRecycled())) {
                ((PaintView) holder.photoEditor).bitmap.recycle();
            }
            ((PaintView) holder.photoEditor).reset();
        }

        // Only the newest save is kept: a save still pending from an earlier compose is cancelled,
        // and the new task is stored in the same slot before it starts.
        SaveBitmapTask saveBitmapTask = (SaveBitmapTask) holder.inputLayoutB;
        if(saveBitmapTask != null) saveBitmapTask.cancel(true);

        SaveBitmapTask bitmapTask = new SaveBitmapTask(path,format,callback);
        holder.inputLayoutB = bitmapTask;
        bitmapTask.execute(newImage);

        // The editor now shows the composed bitmap, which already contains the overlays that were
        // just removed.
        PhotoEditorView childView = (PhotoEditorView) holder.photoEditorView;
        childView.setImageBitmap(newImage);
    }
}
