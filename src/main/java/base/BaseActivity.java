/*
 * Base activity that applies the saved app language and re-checks it on return. attachBaseContext
 * swaps in a context for the stored language before creation. onCreate records the application's
 * locale, and onResume recreates the screen if that locale changed since. setupToolbar must run
 * before setToolbarTitle, which writes into the binding it stores. checkPermissions and
 * onRequestPermissionsResult share permissionCallback.
 */
package base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;

import app.shared.AppSettings;
import db.ScanResultSink;
import layouts.IncludedViewBinding;

/** Base of the app's screens: language, toolbar, permissions, upgrade intent, interstitial. */
public class BaseActivity extends AppCompatActivity {
    public IncludedViewBinding toolbarBinding;
    /**
     * Set when checkPermissions sends a request, then run and cleared once every result is
     * granted. A second request before the first answer replaces it.
     */
    public AppSettings permissionCallback;
    public Locale appLocale;

    @Override
    public void attachBaseContext(Context base) {
        // "auto", also the default when nothing is stored, keeps the system locale. Any other
        // value is read as a language tag, e.g. "fr" or "pt-BR".
        String language = ((SharedPreferences) AppSettings.getInstance(base).payload).getString("app_language", "auto");
        if (!"auto".equalsIgnoreCase(language)) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(language));
            // The returned context carries the overridden locale, so resources resolved through it
            // come in that language.
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLocale = ((QRCodeGenApp) getApplication()).locale;
    }

    /** A screen made before the app language changed is made again in the new language. */
    @Override
    public void onResume() {
        super.onResume();
        // appLocale was fixed in onCreate, so a language change made on another screen is caught
        // here when the user returns.
        if (!appLocale.equals(((QRCodeGenApp) getApplication()).locale)) {
            recreate();
        }
    }

    public final void setupToolbar(IncludedViewBinding binding, String title, boolean showBack) {
        toolbarBinding = binding;
        setSupportActionBar((MaterialToolbar) binding.root);
        // The action bar's own title is hidden; the text goes into the layout's headerTitle view
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        setToolbarTitle(title);
    }

    public void setToolbarTitle(String title) {
        ((TextView) toolbarBinding.headerTitle).setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final Intent getPremiumIntent() {
        // Chooses the sale upgrade screen while AppSettings reports an active sale.
        return new Intent(this, AppSettings.getInstance(this).isSaleActive() ? UpgradeToProActivitySale.class : UpgradeToProActivity.class);
    }

    /** True when every permission is held; otherwise asks for them and calls back once granted. */
    public final boolean checkPermissions(String[] permissions, int requestCode, AppSettings onGranted) {
        // Stops at the first missing permission and requests the whole array, including
        // permissions already held. It returns false so the caller waits for the callback.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallback = onGranted;
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty result array, as when a request is cancelled, passes the loop, so this check
        // keeps the callback from running.
        if (grantResults.length > 0 && permissionCallback != null) {
            permissionCallback.onReady();
            permissionCallback = null;
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            // With no app able to open the URL, the exception is printed and nothing else happens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitial(boolean immediately) {
        ScanResultSink.getInstance().register(this);
    }
}
