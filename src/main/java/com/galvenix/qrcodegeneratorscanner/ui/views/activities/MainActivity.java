/*
 * Hosts the main screen. It builds the layout and binding, sets up the system bars and insets,
 * connects the bottom tab bar, and on non-premium installs initialises the AppLovin SDK with MAX
 * mediation. onCreate compares a stored version code with the installed one to tell a fresh
 * install, an upgrade or a normal launch apart. A fresh install or a normal launch asks for
 * notification permission, which leads to a daily 19:00 reminder alarm; an upgrade instead shows a
 * ListDialog and skips the interstitial for that launch. The badge methods read the binding, so
 * they depend on onCreate having completed; onStart refreshes the badge, and onDestroy unregisters
 * the lifecycle callback and destroys any interstitial ad.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities;

import app.shared.AppSettings;

import callbacks.LifecycleCallback;

import com.galvenix.qrcodegeneratorscanner.R;
import compat.InsetsHelper;
import compat.ViewCompatState;

import app.support2.CompositeHelper;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.K_2;

import app.dispatch.ReflectionHelper;
import app.scanner.ScanFragment;
import fragments.SettingsFragment;
import app.ui.listeners.ClickDispatcher;
import listeners.MainListener;
import app.ui.upgrade.DialogPreDrawListener;
import app.ui.upgrade.ListDialog;

import com.applovin.impl.K0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.data.datasources.base.QRGenLib;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.BottomTabView;
import com.galvenix.qrcodegeneratorscanner.ui.views.receiver.ReminderReceiver;
import com.facebook.ads.AdSettings;
import com.google.android.gms.activity;

import db.ScanResultSink;

import data.AppDataSources;

import screens.CreateFragment;
import screens.HistoryFragment;

import binding.ViewFinder;

import java.util.Calendar;
import java.util.List;
import java.util.WeakHashMap;

import layouts.IncludedViewBinding;

import permissions.PermissionHelper;

import base.BaseActivity;

import viewmodel.DataLoadTask;

public class MainActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    // AppDataSources binding
    public AppDataSources binding;
    /**
     * Assigned late in onCreate, so it is still null if onCreate throws first; onDestroy checks
     * for this.
     */
    public QRCodeGenApp app;
    public int selectedTab;
    /**
     * Cleared only on the upgrade path so that no interstitial competes with the upgrade dialog;
     * onCreate sets it back to true before returning.
     */
    public boolean canShowInterstitial = true;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; the permission result is delivered to a MainListener.
     */
    public final ActivityResultLauncher permissionLauncher = this.registerForActivityResult(new K_2(2), new MainListener(this));

    /**
     * The same instance is added to the app's listener list in onCreate and removed in onDestroy,
     * so it must not be replaced between the two.
     */
    public final LifecycleCallback lifecycleCallback = new LifecycleCallback(1, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity.onCreate(this);
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Id of the child view looked up last, reported if it is missing
        int missingId = R.id.bottom_tabs;
        // Uses the same missingId pattern as the other screens: missingId is updated before each
        // lookup, so the exception names the view that was missing.
        BottomTabView bottomNav = (BottomTabView) ViewFinder.findChild(R.id.bottom_tabs, inflate);
        if (bottomNav != null) {
            missingId = R.id.fragment_container;
            FrameLayout fragment_container = (FrameLayout) ViewFinder.findChild(R.id.fragment_container, inflate);
            if (fragment_container != null) {
                RelativeLayout root_view = (RelativeLayout) inflate;
                missingId = R.id.app_bar_toolbar;
                View toolbarView = ViewFinder.findChild(R.id.app_bar_toolbar, inflate);
                if (toolbarView != null) {
                    IncludedViewBinding include_toolbar = IncludedViewBinding.bind(toolbarView);
                    this.binding = new AppDataSources((RelativeLayout) root_view, bottomNav, (RelativeLayout) root_view,
                            include_toolbar, 10);

                    super.setContentView(root_view);
                    // setStatusBarColor only takes effect when the window draws system bar
                    // backgrounds and is not translucent, so both flags are adjusted first.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // Check theme before setting status bar appearance
                    String currentTheme = AppSettings.getInstance(this).getTheme();
                    // Both branches keep LAYOUT_FULLSCREEN so content extends under the status
                    // bar; the light theme also adds LIGHT_STATUS_BAR so the bar's icons stay
                    // visible on a light background.
                    if ("theme_light".equalsIgnoreCase(currentTheme)) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    getWindow().setStatusBarColor(0x00000000);
                    RelativeLayout rootLayout = (RelativeLayout) binding.root;
                    MainListener insetsListener = new MainListener(this);
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    // Because the layout extends under the status bar, the root view gets an
                    // insets listener that receives the system bar insets.
                    InsetsHelper.setOnApplyWindowInsetsListener(rootLayout, insetsListener);

                    setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.tab_scan), false);

                    Window window = getWindow();
                    CompositeHelper.getInstance().getClass();
                    // The colorPageBackground theme attribute is resolved first to a resource id
                    // and then to a color, so the navigation bar matches the page background.
                    window.setNavigationBarColor(ReflectionHelper.resolveColor(this, CompositeHelper.resolveThemeResourceId(this, R.attr.colorPageBackground)));

                    ((BottomTabView) binding.bottomTabs).setTabSelectionCallback(new MainListener(this));
                    ((BottomTabView) binding.bottomTabs).selectTab(R.id.tab_create);

                    app = (QRCodeGenApp) getApplication();

                    // The ad SDK is initialised with MAX mediation.
                    if( !AppSettings.getInstance(this).isPremium()) {
                        AdSettings.setDataProcessingOptions(new String[]{});

                        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY")
                                .setMediationProvider("max")
                                .build();

                        // The privacy flags are set before initialize so they are in place when
                        // the SDK starts.
                        AppLovinPrivacySettings.setDoNotSell(true);
                        AppLovinPrivacySettings.setHasUserConsent(false);

                        AppLovinSdk.getInstance(this).initialize(initConfig, new K0_2(20));
                    }

                    QRGenLib.loadDataHolder(this);
                    app.dataSources.lifecycleListeners.add(lifecycleCallback);

                    // new Handler() binds to the current thread's looper, so the load task runs on
                    // the main thread 500 ms after onCreate.
                    new Handler().postDelayed(new DataLoadTask(7, this), 500);

                    // The stored code defaults to 0 when it has never been saved, and 0 is what
                    // marks a fresh install below.
                    int whatsNewVersion = ((SharedPreferences) AppSettings.getInstance(this).payload).getInt("app_whats_new_version", 0);
                    int currentVersionCode = 0;

                    // If the package lookup fails, currentVersionCode stays 0, so the upgrade
                    // comparison cannot succeed and the launch is treated as normal.
                    try {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        currentVersionCode = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // A fresh install needs both no stored version code and the
                    // customize_and_save_tip flag still true (it defaults to true). For example,
                    // with stored 0, the tip flag true and installed code 12, the code 12 is saved
                    // so the next launch is not treated as fresh.
                    if (whatsNewVersion == 0 && ((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("customize_and_save_tip", true)) {
                        // The app has been freshly installed
                        ((SharedPreferences) AppSettings.getInstance(this).payload).edit().putInt("app_whats_new_version", currentVersionCode)
                                .apply();

                        requestNotificationPermission();

                        AppSettings settings = AppSettings.getInstance(this);
                        Calendar saleOfferStart = Calendar.getInstance();
                        // The sale offer start is set to exactly one day after this first launch.
                        saleOfferStart.add(Calendar.DAY_OF_MONTH, 1);
                        long saleOfferStartTime = saleOfferStart.getTimeInMillis();
                        ((SharedPreferences) settings.payload).edit().putLong("sale_offer_start_time", saleOfferStartTime).apply();
                    } else {
                        // For example, stored 12 and installed 13 selects this branch; 13 is then
                        // saved and show_badge is set, so the dialog appears only once per
                        // upgrade.
                        if (currentVersionCode > ((SharedPreferences) AppSettings.getInstance(this).payload).getInt("app_whats_new_version", 0)) {
                            // The app has been upgraded
                            canShowInterstitial = false;
                            ((SharedPreferences) AppSettings.getInstance(this).payload).edit().putInt("app_whats_new_version", currentVersionCode)
                                    .apply();
                            ((SharedPreferences) AppSettings.getInstance(this).payload).edit().putBoolean("show_badge", true).apply();

                            // Find the root view of the layout
                            View rootView = findViewById(android.R.id.content);
                            // Show the dialog
                            ListDialog upgradeListDialog = new ListDialog(this, this);
                            upgradeListDialog.show();
                            // The pre-draw listener on the content view is given the dialog that
                            // has just been shown.
                            rootView.getViewTreeObserver().addOnPreDrawListener(new DialogPreDrawListener(upgradeListDialog));
                        } else {
                            // The app has been opened without being upgraded or freshly installed
                            requestNotificationPermission();
                        }
                    }
                    // canShowInterstitial is false here only on the upgrade path; resetting it
                    // afterwards keeps later calls unaffected.
                    if (canShowInterstitial) {

                        showInterstitial(false);

                    }
                    canShowInterstitial = true;
                    return;
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (app != null) {
            app.dataSources.lifecycleListeners.remove(lifecycleCallback);
        }
        // Destroy the interstitial ad if it was created
        ScanResultSink adManager = ScanResultSink.getInstance();
        // The SDK is never initialised for premium users, so the interstitial held by the
        // ScanResultSink singleton is destroyed only when initialisation took place. Exceptions
        // from destroy are printed, not rethrown.
        if (AppLovinSdk.getInstance(this).isInitialized()) {
            MaxInterstitialAd interstitialAd = (MaxInterstitialAd) adManager.interstitialAd;
            if (interstitialAd != null) {
                try {
                    interstitialAd.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateBadge();
    }

    public final void scheduleDailyReminder() {
        // On API 33 and above the reminder is scheduled only when POST_NOTIFICATIONS is granted;
        // below that, no runtime permission is needed.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = { Manifest.permission.POST_NOTIFICATIONS };
            if (PermissionHelper.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Avoid scheduling duplicate alarms
        PendingIntent existsIntent = PendingIntent.getBroadcast(this, 1005, new Intent(this, ReminderReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (existsIntent != null) return;

        // Craft pending intent (immutable)
        Intent intent = new Intent(this, ReminderReceiver.class);

        // Avoid scheduling duplicate alarms
        existsIntent = PendingIntent.getBroadcast(this, 1005, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (existsIntent != null) return;

        // Any alarm registered under the same request code and intent is cancelled before the new
        // one is set.
        PendingIntent pendingFlags = PendingIntent.getBroadcast(this, 1005, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(pendingFlags);
        // Schedule an alarm at 19:00
        Calendar calendar = Calendar.getInstance();
        // The trigger is set to 19:00:00.000 today. If that time has already passed (for example,
        // at 20:30), AlarmManager fires the first alarm right away and then repeats daily.
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Repeat the alarm every day
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1005, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP wakes the device at the trigger time, and request code 1005 matches the
        // lookups above.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * If the permission is missing on API 33 and above, the system prompt is launched only when no
     * rationale should be shown; in either case the method returns without scheduling, and the
     * launcher's MainListener receives the result. When the permission is granted, or on older
     * APIs, the reminder is scheduled directly.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = { Manifest.permission.POST_NOTIFICATIONS };
            if (PermissionHelper.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
                return;
            }
        }
        scheduleDailyReminder();
    }


    public final void onDialogAction() {
        requestNotificationPermission();
    }

    /**
     * Premium users always get the toolbar badge hidden, whatever value visible has.
     */
    public final void setBadgeVisible(boolean visible) {
        boolean premium = AppSettings.getInstance(this).isPremium();
        if (premium) {
            ((ImageView) ((IncludedViewBinding) binding.toolbar).imgBadge).setVisibility(View.GONE);
            return;
        }
        if (visible) {
            ((ImageView) ((IncludedViewBinding) binding.toolbar).imgBadge).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) ((IncludedViewBinding) binding.toolbar).imgBadge).setVisibility(View.GONE);
        }
    }

    /**
     * Hides every fragment in the support manager, then either shows the fragment already tagged
     * with the given tag or adds a new one. The tag must be the class name of one of the four
     * screen fragments, and it is compared case-insensitively.
     */
    public final void showFragment(String tag) {
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // getParentFragmentManager is only valid for an added fragment, hence the isAdded
            // check. A fragment owned by a different manager causes an IllegalStateException.
            FragmentManager owner = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
            if (owner != null && owner != getSupportFragmentManager()) {
                throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                        + fragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.hide(fragment);
        }

        if (existingFragment != null) {
            FragmentManager owner = existingFragment.isAdded() ? existingFragment.getParentFragmentManager() : null;
            if (owner != null && owner != getSupportFragmentManager()) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                        + existingFragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.show(existingFragment);

        } else {
            Fragment newFragment = null;
            if (tag.equalsIgnoreCase(ScanFragment.class.getName())) {
                newFragment = new ScanFragment();
            } else if (tag.equalsIgnoreCase(CreateFragment.class.getName())) {
                newFragment = new CreateFragment();
            } else if (tag.equalsIgnoreCase(HistoryFragment.class.getName())) {
                newFragment = new HistoryFragment();
            } else if (tag.equalsIgnoreCase(SettingsFragment.class.getName())) {
                newFragment = new SettingsFragment();
            }
            transaction.add(R.id.fragment_container, newFragment, tag);
        }

        // commitAllowingStateLoss does not throw after the state has been saved, but a switch made
        // at that point may be lost on restore.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Premium users get the toolbar badge hidden and nothing else changed. Otherwise the toolbar
     * badge gets a click listener, and the bottom tab icon's visibility follows show_badge, which
     * defaults to true.
     */
    public final void updateBadge() {
        boolean premium = AppSettings.getInstance(this).isPremium();
        if (premium) {
            ((ImageView) ((IncludedViewBinding) binding.toolbar).imgBadge).setVisibility(View.GONE);
            return;
        }
        ((ImageView) ((IncludedViewBinding) binding.toolbar).imgBadge).setOnClickListener(new ClickDispatcher(9, this));
        BottomTabView bottomTabView = (BottomTabView) binding.bottomTabs;
        boolean showBadge = ((SharedPreferences) AppSettings.getInstance(this).payload).getBoolean("show_badge", true);
        ImageView badgeView = bottomTabView.iconView;
        // If the tab bar has no iconView, the visibility is left as it was.
        if (badgeView != null) {
            if (showBadge) {
                badgeView.setVisibility(View.VISIBLE);
                return;
            }
            badgeView.setVisibility(View.GONE);
        }
    }


}
