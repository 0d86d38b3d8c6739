/*
 * Robolectric tests for the main activity: its bottom tabs, the list on the more tab, the dialog
 * shown on upgrade, and the daily reminder with its notification. Before each test the static
 * settings instance is cleared, so every test sets up its own preferences. start and click advance
 * the main looper by one second of simulated time, so delayed work runs before the assertions. tab
 * finds a tab's fragment by the tag that equals its class name.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.BottomTabView;
import com.galvenix.qrcodegeneratorscanner.ui.views.receiver.ReminderReceiver;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.LinearItemViewHolder;
import app.shared.AppSettings;
import app.ui.upgrade.ListDialog;
import fragments.SettingsFragment;
import screens.CreateFragment;
import screens.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void clearSettingsCache() {
        // Static fields outlive the Application that Robolectric makes anew for each test, so the
        // cached settings instance is dropped here.
        AppSettings.instance = null;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor moves the main looper's clock forward one second and runs every task due within
        // it, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void click(MainActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment tab(MainActivity activity, Class<?> cls) {
        // Returns null if no fragment was added under that class name as its tag.
        return activity.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void startsOnCreateTabAndSwitchesTabs() {
        MainActivity activity = start();
        assertEquals(4, ((BottomTabView) activity.binding.bottomTabs).tabViews.size());
        assertTrue(tab(activity, CreateFragment.class).isVisible());
        // The badge must be shown on first start. The click that follows uses a raw view id and is
        // expected to bring the history fragment into view and hide the create fragment.
        assertTrue(activity.findViewById(R.id.imgBadge).isShown());
        click(activity, 2131362525);
        assertTrue(tab(activity, HistoryFragment.class).isVisible());
        assertFalse(tab(activity, CreateFragment.class).isVisible());
    }

    @Test
    public void moreListOpensEachItem() {
        MainActivity activity = start();
        click(activity, 2131362523);
        RecyclerView list = (RecyclerView) tab(activity, SettingsFragment.class).getView();
        assertEquals(8, list.getAdapter().getItemCount());
        // A measure spec of 0 is UNSPECIFIED with size 0. Laying out at 1080 by 1920 then creates
        // holders for all eight rows, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String[] expected = {"CreateHistoryActivity", "ScanHistoryActivity", "SavedTemplatesActivity", "SettingsActivity",
                "image/jpeg " + activity.getPackageName(), "mailto:", "ViewPolicyTermsActivity true", "AboutActivity"};
        String[] labels = {"Created codes", "Scanned codes", "Saved templates", "Settings", "Share", "Feedback",
                "Privacy policy", "About"};
        for (int i = 0; i < 8; i++) {
            assertEquals(labels[i], ((TextView) ((LinearItemViewHolder) list.findViewHolderForAdapterPosition(i)).binding.label).getText().toString());
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            // When the click starts a chooser, the wrapped intent in EXTRA_INTENT is examined. If
            // it has no type, its data string is used, such as "mailto:". Otherwise its type is
            // joined with the authority of its EXTRA_STREAM uri, such as "image/jpeg " plus the
            // package name. With no wrapped intent, the class name is cut after its last dot, and
            // " true" is added when "is_policy_url" is present and true: ViewPolicyTermsActivity
            // becomes "ViewPolicyTermsActivity true".
            String seen = inner == null ? next.getComponent().getClassName().replaceAll(".*\\.", "")
                    + (next.hasExtra("is_policy_url") ? " " + next.getBooleanExtra("is_policy_url", false) : "")
                    : inner.getType() == null ? inner.getDataString()
                    : inner.getType() + " " + ((Uri) inner.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority();
            assertEquals(expected[i], seen);
        }
    }

    @Test
    public void upgradeShowsTheWhatsNewDialog() {
        ((SharedPreferences) AppSettings.getInstance(RuntimeEnvironment.getApplication()).payload).edit()
                .putBoolean("customize_and_save_tip", false).apply();
        start();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ListDialog);
    }

    @Test
    public void firstRunSchedulesOneReminderThatPostsTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting POST_NOTIFICATIONS lets the receiver post the notification later in this test.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        start();
        // Starting twice and still finding one scheduled alarm shows that a second start does not
        // schedule another.
        start();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.triggerAtTime);
        // The repeat interval is one day and the first trigger falls at hour 19 in local time.
        assertEquals(19, time.get(Calendar.HOUR_OF_DAY));

        // Calling onReceive directly stands in for the alarm firing. The posted notification must
        // use the reminder channel and open MainActivity.
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("qr_code_generator_reminder", notification.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
