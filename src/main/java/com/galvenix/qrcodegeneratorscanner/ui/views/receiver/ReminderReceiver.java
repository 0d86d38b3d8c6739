/*
 * Posts a reminder notification when a broadcast arrives, as long as the API level is below 33 or
 * the notification permission is granted. On API 26 and above it first registers a channel set up
 * through NotificationHelper. It then fills a NotificationBuilder with a small icon, a large icon
 * drawn from a vector resource, a color, a title, a message and a tap intent that opens
 * MainActivity. The notification is posted under ID 1. getBitmapFromVectorDrawable renders the
 * drawable into an ARGB bitmap at its intrinsic size.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.receiver;

import app.support.NotificationHelper;

import compat.NotificationBuilder;
import compat.PermissionHelper;

import resources.ColorResources;
import resources.DrawableResources;
import resources.ResourcesCache;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

import app.dispatch.ReflectionHelper;

public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Channel ID given to the builder, so the posted notification is attached to this channel on
     * API 26 and above.
     */
    private static final String CHANNEL_ID_REMINDER = "qr_code_generator_reminder";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
        // Below API 33 there is no runtime notification permission, so posting goes ahead.
        // Otherwise 0 (PERMISSION_GRANTED) is required, and without it the broadcast is dropped
        // silently.
        if (Build.VERSION.SDK_INT < 33 || PermissionHelper.checkSelfPermission(context, strArr[0]) == 0) {
            ReflectionHelper.prepare(context);
            Intent intent2 = new Intent(context, MainActivity.class);
            // Immutable pending intent for the tap action, under request code 1; flag-free intents
            // of this kind are rejected on newer API levels.
            PendingIntent activity = PendingIntent.getActivity(context, 1, intent2, PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean isOreoOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            // Notification channels only exist from API 26, so older devices skip channel setup.
            if (isOreoOrAbove) {
                NotificationChannel reminderChannel = NotificationHelper.createReminderChannel();
                NotificationHelper.enableLights(reminderChannel);
                NotificationHelper.enableVibration(reminderChannel);
                NotificationHelper.setReminderDescription(reminderChannel);
                NotificationHelper.setPublicLockscreenVisibility(reminderChannel);

                // getSystemService can return null, so channel creation and posting are both
                // guarded.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(reminderChannel);
                }
            }
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, CHANNEL_ID_REMINDER);
            Notification notification = notificationBuilder.notification;
            notification.icon = R.drawable.ic_icon_qr_code_scanner;
            // Null when the drawable can't be loaded; the notification is then posted without a
            // large icon.
            Bitmap largeIcon = getBitmapFromVectorDrawable(context, R.drawable.icon_qr_code);
            if (largeIcon != null) {
                // Before API 27 the large icon has to be scaled down to the notification's maximum size
                if (Build.VERSION.SDK_INT < 27) {
                    Resources resources = notificationBuilder.context.getResources();
                    int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                    int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                    if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                        // Math.max(1, ...) prevents division by zero. Example: a 256x128 bitmap
                        // with a 64x64 limit gives min(0.25, 0.5) = 0.25, so it is scaled to 64x32
                        // and keeps its aspect ratio.
                        double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                                (double) maxHeight / Math.max(1, largeIcon.getHeight()));
                        largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(largeIcon.getWidth() * scale),
                                (int) Math.ceil(largeIcon.getHeight() * scale), true);
                    }
                }
                IconCompat icon = IconCompat.createWithBitmap(largeIcon);
                notificationBuilder.largeIcon = icon;
            }
            notificationBuilder.color = ColorResources.getColor(context.getResources(), R.color.green_complete, context.getTheme());
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.reminder));
            notificationBuilder.contentText = NotificationBuilder.limitLength(context.getString(R.string.reminder_message));
            notificationBuilder.contentIntent = activity;
            // Auto-cancel removes the notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder.alertBehavior = 1;
            }
            notificationBuilder.priority = 1;
            notification.vibrate = new long[0];
            notificationBuilder.silent = true;
            if (notificationManager != null) {
                // Reusing ID 1 means each new reminder replaces one that is still showing instead
                // of stacking.
                notificationManager.notify(1, notificationBuilder.build());
            }
        }
    }

    private Bitmap getBitmapFromVectorDrawable(Context context,
                                                int drawableId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal cache = ResourcesCache.values;
        Drawable drawable = DrawableResources.getDrawable(resources, drawableId, theme);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        // Intrinsic size is -1 for drawables that have no size, and createBitmap throws on
        // non-positive sizes, so each dimension falls back to 1.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or the drawable would draw at zero size and
        // leave the bitmap empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
