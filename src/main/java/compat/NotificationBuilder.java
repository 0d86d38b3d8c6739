/*
 * Collects notification settings in public fields and in a scratch Notification, then copies them
 * onto the NotificationCompat builder only when build() runs. A field set after build() therefore
 * does not affect the notification already built.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.Builder with its fields as the code sets them; build() hands them on. */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Context context;
    /**
     * Scratch holder whose icon, flags and vibrate pattern are the only parts build() reads.
     */
    public final Notification notification = new Notification();
    public IconCompat largeIcon;
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int alertBehavior;
    public int priority;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        // Auto-cancel is on only when the FLAG_AUTO_CANCEL bit is set in the scratch
        // notification's flags.
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setVibrate(notification.vibrate);
        // setLargeIcon is called only when a large icon was assigned, so a null field does not
        // turn into a null bitmap.
        if (largeIcon != null) {
            setLargeIcon(largeIcon.getBitmap());
        }
        setColor(color);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setGroupAlertBehavior(alertBehavior);
        setPriority(priority);
        setSilent(silent);
        return super.build();
    }
}
