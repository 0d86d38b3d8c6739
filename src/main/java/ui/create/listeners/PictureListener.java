package ui.create.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;

/** The add-to-picture save's listener: the save task reads its screen; the saved picture's screen is started here. */
public class PictureListener implements Observer {
    public final AddToPictureActivity activity;

    public PictureListener(AddToPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Every change starts the posted Intent as it is; a value that is not an Intent throws.
        activity.startActivity((Intent) value);
    }
}
