/*
 * Keeps a CameraPreviewLayout's surface size in step with its TextureView. Both a newly available
 * surface and a size change store a new PreviewSize and call updatePreview. The two kinds behave
 * the same in every callback, so kind only records how the listener was built.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.ViewGroup;

import preview.CameraPreviewLayout;
import preview.PreviewSize;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final int kind;

    public final ViewGroup view;

    /**
     * The view must be a CameraPreviewLayout, but the cast happens on the first surface event
     * rather than here.
     */
    public PreviewSurfaceListener( ViewGroup view, int kind ) {
        this.kind = kind;
        this.view = view;
    }

    private final void onTextureReleased( SurfaceTexture surface ) {}

    private final void onTextureIdle( SurfaceTexture surface ) {}

    @Override
    public void onSurfaceTextureAvailable( SurfaceTexture surface, int width, int height ) {
        // A newly available surface is handled as a size change, so the preview gets laid out from
        // the initial width and height before any resize.
        switch ( kind ) {
            case 0:
                onSurfaceTextureSizeChanged( surface, width, height );
                return;
            default:
                onSurfaceTextureSizeChanged( surface, width, height );
                return;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged( SurfaceTexture surface, int width, int height ) {
        switch ( kind ) {
            case 0: {
                // The new size is stored before updatePreview so that call sees it.
                PreviewSize previewSize = new PreviewSize( width, height );

                CameraPreviewLayout preview = (CameraPreviewLayout) view;
                preview.surfaceSize = previewSize;
                preview.updatePreview();
                break;
            }
            default: {
                PreviewSize previewSize = new PreviewSize(width, height);

                CameraPreviewLayout container = (CameraPreviewLayout) view;
                container.surfaceSize = previewSize;
                container.updatePreview();
                break;
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed( SurfaceTexture surface ) {
        // Returning false tells TextureView not to release the SurfaceTexture itself when the
        // surface is destroyed.
        switch ( kind ) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onSurfaceTextureUpdated( SurfaceTexture surface ) {
        switch ( kind ) {
            default:
                return;
        }
    }
}
