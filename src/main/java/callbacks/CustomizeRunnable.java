/*
 * For kind 1, sizes the render from the frame image and renders the code on a new thread. The
 * resulting ResultItem goes to the view model's navigation through f.
 */
package callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ResultItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import ui.viewmodel.ImagePickerViewModel;

/** Posted on the customize screen's views: kind 0 shows the opened design (frame, text, then kind 1), kind 1 draws its code, kind 2 shows the tip. */
public final class CustomizeRunnable implements Runnable {
    public final CustomizeActivity activity;
    public final int kind;

    public CustomizeRunnable(CustomizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CustomizeActivity a = activity;
        if (kind == 2) {
            a.binding.tipHost.addView((View) a.tipBinding.rootLayout);
            return;
        }
        if (kind == 0) {
            a.refreshPreview();
            return;
        }
        // Before layout the width is 0, so 512 px is used instead.
        int width = a.binding.frameImage.getWidth();
        int size = width > 0 ? width : 512;
        Template template = a.template;
        if (template.hasFrame()) {
            // With a frame, the render size becomes the width of the rect computed for it, e.g.
            // 400 for a 400-wide rect in a 600x800 image. The height falls back to the size when
            // unmeasured, and Math.max keeps an empty rect from giving 0.
            a.clipRect = a.viewModel.computeFrameRect(size, a.binding.frameImage.getHeight() > 0 ? a.binding.frameImage.getHeight() : size, template);
            size = Math.max(1, a.clipRect.width());
        }
        ImagePickerViewModel vm = a.viewModel;
        // A final copy of size, because the lambda can only capture effectively final locals.
        int renderSize = size;
        new Thread(() -> {
            // Rendering runs off the UI thread; a null bitmap is passed on as a null drawable.
            Bitmap bitmap = vm.dataSource.createQrMatrix(a.qrCodeData, template).render(renderSize);
            vm.navigation.f(new ResultItem(template, bitmap == null ? null : new BitmapDrawable(a.getResources(), bitmap)));
        }).start();
    }
}
