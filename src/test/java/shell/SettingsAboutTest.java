/*
 * Robolectric tests for the settings screen and the About page. They check that plain choices are
 * stored, that pro-only choices are refused and lead to the upgrade screen, that a language change
 * rewrites the main screen's texts, and that the theme choice sets the night mode. The main screen
 * is held stopped in an ActivityController while the language is chosen, then restarted, as when a
 * user comes back from settings. Texts that arrive later are awaited by polling in shows, which
 * reads only views that are shown.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.AboutActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.ViewPolicyTermsActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.settings.SettingsActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.scanner.SettingsFragment;
import app.shared.AppSettings;
import screens.CreateFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

    @Before
    public void clearSettingsCache() throws Exception {
        AppSettings.instance = null;
        // The lifecycle library keeps the first Application it is given in a static factory, and view models
        // get it; Robolectric makes a new Application for each test, so it is cleared, as a new process has it.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is static, so both get and set use a null target.
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @Test
    public void settingsAreStoredAndProValuesStayLocked() throws Exception {
        // The controller is kept so the fragment can be read again from this same settings
        // activity after each language choice.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = settings.get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SharedPreferences prefs = (SharedPreferences) AppSettings.getInstance(activity).payload;
        // The pro row's summary must differ from its title.
        assertNotEquals(fragment.proPref.getSummary(), fragment.proPref.getTitle());

        // callChangeListener returns whether the listener accepts the new value. Turning the beep
        // off is accepted and stored as false under "qr_scan_sound".
        assertTrue(fragment.beepPref.callChangeListener(false));
        assertFalse(prefs.getBoolean("qr_scan_sound", true));

        // A JPEG format is refused. The stored value must still read "png", which is also what an
        // absent key returns, and the upgrade screen must be started.
        assertFalse(fragment.imageFormatPref.callChangeListener("jpeg"));
        assertEquals("png", prefs.getString("qr_image_format", "png"));
        assertEquals(UpgradeToProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The main screen is created, then paused and stopped, so it sits behind settings while
        // the language changes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        chooseLanguage(fragment, main, "de");
        assertEquals("Erstellen", ((TextView) main.get().toolbarBinding.headerTitle).getText().toString());
        Fragment create = main.get().getSupportFragmentManager().findFragmentByTag(CreateFragment.class.getName());
        // The create tab's first child fragment must be on screen before its texts are checked.
        assertTrue(create.getChildFragmentManager().getFragments().get(0).getView().isShown());
        assertTrue(shows(create.getView(), "Allgemein\n"));
        main.get().findViewById(R.id.tab_more).performClick();
        assertTrue(shows(moreList(main.get()), "Erstellte Codes\n"));

        // Back to English, the lists that the app builds read English again.
        main.pause().stop();
        // The fragment is fetched again so the test works with the one the settings activity holds
        // after the language change.
        fragment = (SettingsFragment) settings.get().getSupportFragmentManager().getFragments().get(0);
        chooseLanguage(fragment, main, "en");
        main.get().findViewById(R.id.tab_more).performClick();
        assertTrue(shows(moreList(main.get()), "Created codes\n"));
        main.get().findViewById(R.id.tab_create).performClick();
        create = main.get().getSupportFragmentManager().findFragmentByTag(CreateFragment.class.getName());
        assertTrue(shows(create.getView(), "General\n"));

        fragment = (SettingsFragment) settings.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.themeTypePref.callChangeListener("theme_light"));
        assertEquals("theme_light", AppSettings.getInstance(activity).getTheme());
        // Choosing the light theme is stored and sets the app-wide default night mode to
        // MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    private static String shownText(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
        // nothing. This differs from cardText in ScanResultTest, which reads hidden views too.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        // The instanceof check is part of the loop condition, so a leaf that is not a TextView
        // adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Picks the language in Settings while the main screen is stopped, then brings the main screen back. */
    private static void chooseLanguage(SettingsFragment fragment, ActivityController<MainActivity> main, String language) {
        // The click opens the list dialog and the idle lets it show. The item is then chosen at
        // the index of the language value, and the idle runs the change listener before the main
        // screen is restarted and resumed.
        fragment.languagePref.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, fragment.languagePref.findIndexOfValue(language), 0);
        shadowOf(Looper.getMainLooper()).idle();
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether the view shows the text once the lists that load in the background have come. */
    private static boolean shows(View view, String text) throws InterruptedException {
        // Up to 300 rounds, each advancing simulated time 10 ms and sleeping 10 ms of real time,
        // so the wait is about 3 seconds at most. The final check returns false if the text never
        // appears.
        for (int i = 0; i < 300 && !shownText(view).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return shownText(view).contains(text);
    }

    private static View moreList(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This is fragments.SettingsFragment, the more-tab list, not the
        // app.scanner.SettingsFragment imported above, so the name is written out in full.
        View list = main.getSupportFragmentManager().findFragmentByTag(fragments.SettingsFragment.class.getName()).getView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The badge shown on the main screen must not be visible on About. The raw view id clicked
        // next is expected to start ViewPolicyTermsActivity.
        assertFalse(about.findViewById(R.id.imgBadge).isShown());
        about.findViewById(2131362667).performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(ViewPolicyTermsActivity.class.getName(), policy.getComponent().getClassName());

        ViewPolicyTermsActivity page = Robolectric.buildActivity(ViewPolicyTermsActivity.class, policy).setup().get();
        WebView webView = page.findViewById(2131362713);
        // The page is built from the very intent About started, and its web view must load a URL
        // containing "privacy".
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("privacy"));
    }
}
