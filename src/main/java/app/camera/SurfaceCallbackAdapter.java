/*
 * Passes the size of a camera preview surface into the view that owns it. The mode given at
 * construction picks the view type: 0 casts the group to BarcodeViewEx, and any other value casts
 * it to CameraPreviewLayout. When the surface changes, the new width and height are stored as the
 * view's surface size and its preview is refreshed; when the surface is destroyed, the size is set
 * back to null.
 */
package app.camera;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.journeyapps.barcodescanner.BarcodeView;

import preview.CameraPreviewLayout;
import preview.PreviewSize;

public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback {

    /**
     * Any non-zero value casts viewGroup to CameraPreviewLayout in both callbacks, so the group
     * must be of that type.
     */
    public final int mode; // 0 = BarcodeViewEx, otherwise BarcodeView
    /**
     * Preview view that receives the size; its type must match mode.
     */
    public final ViewGroup viewGroup;

    public SurfaceCallbackAdapter(ViewGroup viewGroup, int mode) {
        this.viewGroup = viewGroup;
        this.mode = mode;
    }

    private final void prepareSurface(SurfaceHolder holder) {}

    private final void releaseSurface(SurfaceHolder holder) {}

    /**
     * The size is stored before updatePreview(), so the refresh sees it. For example, 1080 by 1920
     * becomes PreviewSize(1080, 1920). A null holder is only logged, and the previous size stays
     * in place.
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, int format, final int width, final int height) {
        // store the new surface size and refresh the preview
        switch (this.mode) {
            default:
                if (holder == null) {
                    Log.e("e", "*** WARNING *** surfaceChanged() gave us a null surface!");
                    return;
                } else {
                    final PreviewSize size = new PreviewSize(width, height);
                    CameraPreviewLayout barcodeView = (CameraPreviewLayout) this.viewGroup;
                    barcodeView.surfaceSize = size;
                    barcodeView.updatePreview();
                }
                return;
            case 0:
                if (holder == null) {
                    Log.e("i", "*** WARNING *** surfaceChanged() gave us a null surface!");
                    return;
                } else {
                    final PreviewSize size = new PreviewSize(width, height);
                    BarcodeViewEx barcodeViewEx = (BarcodeViewEx) this.viewGroup;
                    barcodeViewEx.surfaceSize = size;
                    barcodeViewEx.updatePreview();
                    return;
                }
        }
    }

    /**
     * Does nothing, so the view gets a size only from the first surfaceChanged call.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Sets the view's size to null, so it has no surface size until the next surfaceChanged.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        switch (this.mode) {
            default:
                final CameraPreviewLayout barcodeView = (CameraPreviewLayout) this.viewGroup;
                barcodeView.surfaceSize = (null);
                break;
            case 0:
                ((BarcodeViewEx) this.viewGroup).surfaceSize = (null);
                break;
        }
    }
}
