/*
 * One class serves several roles, chosen by an integer kind that is fixed at construction. As an
 * observer it copies a new list into the matching fragment's adapter. As a brush it builds a paint
 * from a bitmap, and as a runnable it does nothing. The owner field holds the object that kind
 * acts on, which may be a fragment, an activity or a bitmap. Each branch casts owner, so kind and
 * owner must agree or the cast throws.
 */
package observers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.lifecycle.A_2;

import app.customize.BackgroundFragment;
import app.customize.EyeFragment;
import app.customize.ForegroundFragment;
import app.customize.LogoFragment;
import app.customize.PixelFragment;
import app.customize.TemplateListFragment;
import app.ui.main.TypeListFragment;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;

import core.CreateHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import style.Brush;

/**
 * Merged lambda: observers of the list LiveData (3 create type grid, 4 background and 5 foreground
 * categories, 6 eye and 8 pixel shapes, 7 logos, 9 templates, 27 the code put on the picture as
 * a sticker), kind 10 the brush of an image
 * foreground, kind 17 a background job's runnable (which holds nothing to run).
 */
public final class ViewModelObserver implements A_2, Brush, Runnable {
    public final int kind;
    public final Object owner;

    public ViewModelObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Replaces the target list's contents with the new value and then redraws the whole adapter.
     * The value must be a List, and a null value makes addAll throw.
     */
    static void fill(ArrayList target, Object value, androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        target.clear();
        target.addAll((List) value);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void p(Object value) {
        // Kinds with no case here, such as 10 and 17, ignore the value.
        switch (kind) {
            case 3: {
                TypeListFragment f = (TypeListFragment) owner;
                fill(f.adapter.items, value, f.adapter);
                return;
            }
            case 4: {
                BackgroundFragment f = (BackgroundFragment) owner;
                fill(f.adapter.categories, value, f.adapter);
                return;
            }
            case 5: {
                ForegroundFragment f = (ForegroundFragment) owner;
                fill(f.adapter.categories, value, f.adapter);
                return;
            }
            case 6: {
                EyeFragment f = (EyeFragment) owner;
                fill(f.adapter.items, value, f.adapter);
                return;
            }
            case 7: {
                LogoFragment f = (LogoFragment) owner;
                fill(f.adapter.items, value, f.adapter);
                return;
            }
            case 8: {
                PixelFragment f = (PixelFragment) owner;
                fill(f.adapter.items, value, f.adapter);
                return;
            }
            // Ignores the list value and passes the owning activity to
            // CreateHistoryRepository.addCode.
            case 27: {
                CreateHistoryRepository.addCode((AddToPictureActivity) owner);
                return;
            }
            // Templates first hide the loading indicator, then fill the list the same way as the
            // other kinds.
            case 9: {
                TemplateListFragment f = (TemplateListFragment) owner;
                ((View) f.binding.indicator).setVisibility(View.GONE);
                fill(f.adapter.items, value, f.adapter);
                return;
            }
        }
    }

    @Override
    public Paint createPaint(float size) {
        // Scales the owner bitmap to a size-by-size square. The floor of 1 keeps a size below 1,
        // such as 0.5, from asking for a bitmap of width zero, which createScaledBitmap rejects.
        Bitmap tile = Bitmap.createScaledBitmap((Bitmap) owner, Math.max(1, (int) size), Math.max(1, (int) size), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP on both axes extends the edge pixels beyond the tile instead of repeating it.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        return paint;
    }

    @Override
    public void run() {
    }
}
