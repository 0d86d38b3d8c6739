package scan;

import android.app.Activity;

import com.google.zxing.client.android.BeepManager;

/** Beep and vibration after a scan, as the settings ask (zxing-android-embedded's BeepManager). */
public final class FeedbackPlayer {
    public boolean soundEnabled;
    public boolean vibrateEnabled;
    private final BeepManager beepManager;

    public FeedbackPlayer(Activity activity) {
        beepManager = new BeepManager(activity);
    }

    public void play() {
        // The flags are pushed to BeepManager on every play, so changes to the fields take effect
        // at the next scan.
        beepManager.setBeepEnabled(soundEnabled);
        beepManager.setVibrateEnabled(vibrateEnabled);
        beepManager.playBeepSoundAndVibrate();
    }
}
