// The scanner fork's camera thread (zxing-android-embedded CameraThread): runs camera work off the main thread.
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraCore {
    private static CameraCore instance;
    private Handler handler;

    public static synchronized CameraCore get() {
        if (instance == null) {
            instance = new CameraCore();
        }
        return instance;
    }

    /**
     * Never stops its thread, unlike zxing-android-embedded's CameraThread, which quits once no
     * camera is open.
     */
    public synchronized void submit(Runnable task) {
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("CameraThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }
}
