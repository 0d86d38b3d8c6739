/*
 * Relays camera lifecycle events, chosen by kind. Kind 0 targets a ViewfinderView and reacts only
 * to preview start, by recomputing its framing rectangle and redrawing; its other events do
 * nothing. Any other kind targets a BarcodeViewEx and forwards each event, in list order, to every
 * PreviewCallbacks in its stateListeners, so one camera event fans out to all registered
 * listeners.
 */
package app.tasks;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.ViewfinderView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewCallbacks {
    public final int kind;
    public final View target;

    public PreviewCallbacks(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    private final void logError(Exception error) {
    }

    private final void prepareCamera() {
    }

    private final void startPreview() {
    }

    private final void stopPreview() {
    }

    public final void notifyOpened() {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Walks the live list. Adding or removing a listener during the loop makes the
                // ArrayList iterator throw ConcurrentModificationException.
                Iterator it = ((ArrayList) ((BarcodeViewEx) this.target).stateListeners).iterator();
                while (it.hasNext()) {
                    ((PreviewCallbacks) it.next()).notifyOpened();
                }
                return;
        }
    }

    public final void notifyError(Exception error) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // The same error object is passed unchanged to every listener.
                Iterator it = ((ArrayList) ((BarcodeViewEx) this.target).stateListeners).iterator();
                while (it.hasNext()) {
                    ((PreviewCallbacks) it.next()).notifyError(error);
                }
                return;
        }
    }

    public final void notifyPreviewStarted() {
        switch (this.kind) {
            case 0:
                ViewfinderView viewfinderView = (ViewfinderView) this.target;
                // The framing rectangle is recomputed before invalidate so that the redraw uses
                // the new rectangle.
                viewfinderView.updateFramingRect();
                viewfinderView.invalidate();
                return;
            default:
                Iterator it = ((ArrayList) ((BarcodeViewEx) this.target).stateListeners).iterator();
                while (it.hasNext()) {
                    ((PreviewCallbacks) it.next()).notifyPreviewStarted();
                }
                return;
        }
    }

    public final void notifyPreviewStopped() {
        switch (this.kind) {
            case 0:
                break;
            default:
                Iterator it = ((ArrayList) ((BarcodeViewEx) this.target).stateListeners).iterator();
                while (it.hasNext()) {
                    ((PreviewCallbacks) it.next()).notifyPreviewStopped();
                }
                return;
        }
    }

    public final void notifyCameraClosed() {
        switch (this.kind) {
            case 0:
                break;
            default:
                Iterator it = ((ArrayList) ((BarcodeViewEx) this.target).stateListeners).iterator();
                while (it.hasNext()) {
                    ((PreviewCallbacks) it.next()).notifyCameraClosed();
                }
                return;
        }
    }
}
