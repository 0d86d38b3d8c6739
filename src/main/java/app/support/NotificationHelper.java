/*
 * Static wrappers, each making one platform call: configuring the reminder NotificationChannel,
 * registering broadcast receivers with flags, creating an InMemoryDexClassLoader and converting
 * java.time values. No method keeps state.
 */
package app.support;

import Y0.r_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Static helpers for the reminder notification channel, receiver registration,
 * in-memory dex loading and date conversion.
 */
public abstract class NotificationHelper {

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setReminderDescription(NotificationChannel channel) {
        channel.setDescription("CREATE OR SCAN QR CODE");
    }

    public static void setPublicLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH. A channel keeps its settings once
     * created, so description, vibration, lights and visibility must be applied before it is
     * registered.
     */
    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("qr_code_generator_reminder", "CREATE OR SCAN QR CODE", 4);
    }

    /**
     * The buffer's remaining bytes are read as dex, and class lookups delegate to parent first.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer buffer, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffer, parent);
    }

    /**
     * ISO_LOCAL_DATE drops the time of day, giving only year-month-day.
     */
    public static String formatIsoDate(LocalDateTime time) {
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * The result shows the same instant with a zero offset, so its fields read as UTC.
     */
    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /**
     * The flags overload needs API 26 or higher; on newer releases flags must state
     * RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED for non-system broadcasts.
     */
    public static void registerReceiverWithFlags(Context context, r_2 receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Only senders holding this permission can deliver to the receiver, and the null handler makes
     * onReceive run on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
