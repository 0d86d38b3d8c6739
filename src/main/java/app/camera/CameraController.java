/*
 * Holds shared camera state as public fields, with no behavior of its own. The camera tasks in
 * this package read and change its session, handlers, settings and template lists directly, and
 * the open flag gates preview requests.
 */
package app.camera;

import android.os.Handler;

import com.google.android.gms.internal.measurement.H1_2;

import capture.CameraSession;
import capture.CameraSettings;
import db.ScanResultSink;

public final class CameraController {

    public static final int TAG = 0;
    public CameraCore cameraCore;
    public H1_2 gmsHandlerHolder;
    public CameraSession cameraSession;
    public Handler mainHandler;
    public ScanResultSink presenter;
    // Preview requests are dropped while this is false.
    public boolean open;
    public Handler backgroundHandler;
    public CameraSettings settings;
    public TemplateList templateListLocal;
    public TemplateList templateListRemote;
    public TemplateList templateListHolder;
}
