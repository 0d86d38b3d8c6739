/*
 * Runs one of many unrelated jobs chosen by an integer kind, with two untyped slots holding the
 * objects that job needs. run() switches on kind, casts target and payload to the types that case
 * expects, and passes anything thrown through sneakyThrow so checked exceptions leave unchanged.
 * Jobs include a sequential worker that drains an executor queue, a limited dispatcher batch,
 * measurement start-up in initializeMeasurement, consent and trigger registration, billing and
 * sign-in callbacks, app set identifier storage, image cropping and sticker placement. Each kind
 * must be paired with matching target and payload types, because a mismatch only fails as a
 * ClassCastException once run() executes.
 */
package app.dispatch;

import C5.k_2;

import E0.h;

import P.f_2;

import Q.e_2;

import U0.l_2;

import Y0.q_2;
import Y0.s_2;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ui.behavior.SwipeDismissBehavior;
import com.isseiaoki.simplecropview.CropImageView;

import d5.j_2;

import g.z_2;

import app.dispatch.b_2;
import app.dispatch.d_2;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.views.StickerView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import k2.r_2;
import k2.y_2;

import p3.i;

import v5.v_2;

import x0.w_2;

import z2.A0_2;
import z2.A1_2;
import z2.D1_2;
import z2.F0_2;
import z2.F_2;
import z2.I0_2;
import z2.I_2;
import z2.N_2;
import z2.O_2;
import z2.P_2;
import z2.V0_2;
import z2.W_2;
import z2.Y_2;
import z2.Z_2;
import z2.a0_2;
import z2.b0_2;
import z2.g0_2;
import z2.g_2;
import z2.h1_2;
import z2.k0_2;
import z2.l0;
import z2.n_2;
import z2.o_2;
import z2.p1_2;
import z2.p_2;
import z2.t0_2;
import z2.u0_2;
import z2.v0_2;
import z2.v1_2;
import z2.w0_2;
import z2.x_2;
import z2.y0_2;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code payload}
 * hold the values the selected work operates on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the job run() performs and how toString() describes it. It is fixed at construction,
     * so one instance always does the same job. Values 0 through 28 have their own cases, and any
     * other value falls to the default case, which installs an event interceptor.
     */
    public final int kind;
    /**
     * Primary object for the job, cast in run() to a type that depends on kind. For kind 19 it is
     * the executor whose queue and state the worker drains.
     */
    public Object target;
    /**
     * Second object for the job. Some cases overwrite it while running: kind 1 replaces it with
     * the next queued task, and kind 19 holds the task currently running (null between tasks),
     * which toString() reports.
     */
    public Object payload;

    /**
     * Defaults to kind 28, the trigger-queuing job. Target and payload start null and have to be
     * assigned before run(), which casts payload to A0_2 and iterates target as a list of p1_2
     * triggers.
     */
    public TaskRunnable() {
        this.kind = 28;
    }

    /**
     * General form: the caller chooses kind and supplies a target and payload of the types that
     * case casts them to.
     */
    public TaskRunnable(int kind, Object target, Object payload, boolean isAsync) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    /**
     * Builds the kind 2 job, which keeps re-posting itself to the view for as long as the
     * behavior's drag helper f() returns true.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean isAsync) {
        this.kind = 2;
        this.target = swipeDismissBehavior;
        this.payload = view;

    }

    /**
     * Same as the general form with the arguments in a different order, payload first.
     */
    public TaskRunnable(Object payload, int kind, Object target) {

        this.payload = payload;
        this.kind = kind;
        this.target = target;

    }

    /**
     * Builds the kind 19 worker that drains the executor's queue; payload stays null until the
     * first task is taken.
     */
    public TaskRunnable(i executor) {
        this.kind = 19;
        target = executor;

    }

    /**
     * Builds the kind 25 job, which sends a request through the referrer service stored in payload
     * for the connection stored in target.
     */
    public TaskRunnable(a0_2 referrerConnection, J_2 referrerService, a0_2 unusedConnection) {
        this.kind = 25;

        payload = referrerService;
        target = referrerConnection;
    }


    /**
     * Brings up the measurement object in target using the parameters in payload (a w_2). It
     * creates and attaches the version, identity, local store and service-link components,
     * initializes the utility, preference and identity components, applies default consent and DMA
     * settings, and then either logs why uploading cannot start or starts collection. The order
     * matters because later steps read what earlier ones set, such as the identity's app ids used
     * by the consent and start-up checks. It can only succeed once per measurement, since each
     * component throws IllegalStateException when its b flag is already set.
     */
    private final void initializeMeasurement() {
        l0 measurement = (l0) target;
        // The scheduler is checked through l0.h and its i() is called before any component is
        // built. Later scheduler and logger uses in this method repeat the same l0.h pairing.
        g0_2 scheduler = measurement.j;
        l0.h(scheduler);
        scheduler.i();
        p_2 versionInfo = new p_2(measurement);
        versionInfo.k();
        measurement.v = versionInfo;
        w_2 initParams = (w_2) payload;
        // initParams.c becomes the new identity's h. Its o and p start as 0 and null before n()
        // runs.
        long initValue = initParams.c;
        z2.J_2 identity = new z2.J_2(measurement);
        identity.o = 0L;
        identity.p = null;
        identity.h = initValue;
        identity.n();
        measurement.w = identity;
        I_2 localStore = new I_2(measurement);
        localStore.n();
        measurement.t = localStore;
        V0_2 serviceLink = new V0_2(measurement);
        serviceLink.n();
        measurement.u = serviceLink;
        A1_2 utils = measurement.l;
        // Each component keeps a b flag. A second setup throws, and a successful one increments
        // the owner's counter G, which is later compared with E to find components left
        // uninitialized.
        if (utils.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.i();
        // A zero draw is redrawn once. If the second draw is also zero, only a message is logged,
        // and zero is still stored in d.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.c().i.c("Utils falling back to Random for random id");
            }
        }
        utils.d.set(nextLong);
        utils.a.G.incrementAndGet();
        utils.b = true;
        W_2 prefs = measurement.h;
        if (prefs.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // s records whether has_been_opened was already true before this call. When it was false,
        // the flag is written as true, so only the first start ever sees s false.
        if (!(prefs.s = (prefs.c = prefs.a.a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                .getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = prefs.c.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // Negative flag values are clamped before building Y_2. For example, -5 becomes 0, while
        // 3600 stays 3600.
        long max = Math.max(0L, ((Long) x_2.d.a(null)).longValue());
        prefs.f = new Y_2(prefs, max);
        prefs.a.G.incrementAndGet();
        prefs.b = true;
        z2.J_2 appIdentity = measurement.w;
        if (appIdentity.b) {
            throw new IllegalStateException("Can't initialize twice");
        }
        l0 owner = appIdentity.a;
        Context ownerContext = owner.a;
        String customPackageName = owner.s;
        String packageName = ownerContext.getPackageName();
        Context appContext = owner.a;
        PackageManager packageManager = appContext.getPackageManager();
        String emptyAppId = "";
        String installer = "unknown";
        String versionName = "Unknown";
        // Defaults kept when the package manager is missing or a lookup fails: installer
        // "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            N_2 appLog = appIdentity.c();
            O_2 loggedAppId = N_2.o(packageName);
            appLog.f.b(loggedAppId, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                // If this call throws IllegalArgumentException, installer keeps "unknown", which
                // then passes the checks below unchanged.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                N_2 appLog = appIdentity.c();
                O_2 loggedAppId = N_2.o(packageName);
                appLog.f.b(loggedAppId, "Error retrieving app installer package name. appId");
            }
            // A null installer becomes "manual_install", and the com.android.vending package
            // becomes an empty string. Any other installer name is kept as is.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            // appName feeds only the error log below. In that log it is still "Unknown", because
            // the lookup threw before appName could be set.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                N_2 appLog = appIdentity.c();
                O_2 loggedAppId = N_2.o(packageName);
                appLog.f.a(loggedAppId, appName, "Error retrieving package info. appId, appName");
            }
        }
        appIdentity.c = packageName;
        appIdentity.f = installer;
        appIdentity.d = versionName;
        appIdentity.e = versionCode;
        appIdentity.g = 0L;
        String customAppId = owner.b;
        // The custom app id from owner.b is used only when it is non-empty and owner.c equals
        // "am".
        int useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(owner.c) ? 1 : 0;
        int collectionState = owner.l();
        // Maps the state from owner.l() to a log message at different log levels. Only state 0
        // counts as enabled afterwards, and an unknown value logs two messages.
        switch (collectionState) {
            case 0:
                appIdentity.c().n.c("App measurement collection enabled");
                break;
            case 1:
                appIdentity.c().l.c("App measurement deactivated via the manifest");
                break;
            case 2:
                appIdentity.c().n.c("App measurement deactivated via the init parameters");
                break;
            case 3:
                appIdentity.c().l.c("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appIdentity.c().l.c("App measurement disabled via the manifest");
                break;
            case 5:
                appIdentity.c().n.c("App measurement disabled via the init parameters");
                break;
            case 6:
                appIdentity.c().k.c("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appIdentity.c().l.c("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appIdentity.c().l.c("App measurement disabled due to denied storage consent");
                break;
            default:
                appIdentity.c().l.c("App measurement disabled");
                appIdentity.c().g.c("Invalid scion state in identity");
                break;
        }
        int collectionEnabled = collectionState == 0 ? 1 : 0;
        // l and m start empty, and m takes the custom app id when allowed. m is overwritten below
        // whenever a google_app_id resource is found, and is set to null when no admob_app_id
        // resource exists.
        appIdentity.l = "";
        appIdentity.m = "";
        if (useCustomAppId != 0) {
            appIdentity.m = customAppId;
        }
        try {
            Resources resources = appContext.getResources();
            // Resources are looked up in customPackageName when it is set, otherwise in the
            // package returned by y0_2.b. An identifier of 0 means there is no such resource and
            // yields null, as does a NotFoundException.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(customPackageName) ? customPackageName : y0_2.b(appContext));
            String googleAppId;
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }
            // A missing google_app_id leaves l as the empty string. The admob lookup is then
            // skipped, so m keeps the value set above.
            appIdentity.l = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources adMobResources = appContext.getResources();
                int adMobIdentifier = adMobResources.getIdentifier("admob_app_id", "string",
                        !TextUtils.isEmpty(customPackageName) ? customPackageName : y0_2.b(appContext));
                String adMobAppId;
                if (adMobIdentifier != 0) {
                    try {
                        adMobAppId = adMobResources.getString(adMobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        adMobAppId = null;
                    }
                } else {
                    adMobAppId = null;
                }
                appIdentity.m = adMobAppId;
            }
            if (collectionEnabled != 0) {
                // The log shows l, or m when l is empty.
                appIdentity.c().n.a(appIdentity.c, TextUtils.isEmpty(appIdentity.l) ? appIdentity.m : appIdentity.l,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            N_2 appLog = appIdentity.c();
            O_2 loggedAppId = N_2.o(packageName);
            appLog.f.a(loggedAppId, e, "Fetching Google App Id failed with exception. appId");
        }
        // i stays null unless the safelist below is applied.
        appIdentity.i = null;
        g_2 ownerConfig = owner.g;
        y_2.e("analytics.safelisted_events");
        // The safelist is named by an integer resource id in the metadata bundle. A null bundle, a
        // missing key, a null array or a NotFoundException each leave safelist null.
        BaseBundle metadata = ownerConfig.y();
        Integer safelistResource;
        if (metadata == null) {
            ownerConfig.c().f.c("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List safelist;
        if (safelistResource != null) {
            try {
                String[] stringArray = ownerConfig.a.a.getResources().getStringArray(safelistResource);
                if (stringArray != null) {
                    safelist = Arrays.asList(stringArray);
                } else {
                    safelist = null;
                }
            } catch (Resources.NotFoundException e) {
                ownerConfig.c().f.b(e, "Failed to load string array from metadata: resource not found");
                safelist = null;
            }
        } else {
            safelist = null;
        }
        // The safelist is only applied when every event name in it is valid.
        applySafelist: {
            // Leaving applySafelist skips the assignment to i, while leaving validSafelist reaches
            // it. An empty list logs and skips. The loop stops at the first name f0 rejects and
            // skips; for example, ["a","b"] with "b" rejected leaves i null. A null list falls
            // through and sets i to null.
            validSafelist: {
                if (safelist != null) {
                    if (safelist.isEmpty()) {
                        appIdentity.c().k.c("Safelisted event list is empty. Ignoring");
                        break applySafelist;
                    }
                    Iterator iterator = safelist.iterator();
                    String eventName;
                    do {
                        if (!iterator.hasNext()) {
                            break validSafelist;
                        }
                        eventName = (String) iterator.next();
                    } while (appIdentity.h().f0("safelisted event", eventName));
                    break applySafelist;
                }
            }
            appIdentity.i = safelist;
        }
        if (packageManager != null) {
            // k is 1 when p2.a_2.p returns true for the context, and 0 when there is no package
            // manager.
            appIdentity.k = p2.a_2.p(appContext) ? 1 : 0;
        } else {
            appIdentity.k = 0;
        }
        owner.G.incrementAndGet();
        appIdentity.b = true;
        N_2 logger = measurement.i;
        l0.h(logger);
        // Logs the fixed number 97001 at info level, followed by a hint for turning on verbose
        // logging.
        Long version = 97001L;
        P_2 infoLog = logger.l;
        infoLog.b(version, "App measurement initialized, version");
        l0.h(logger);
        infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppId = identity.p();
        boolean noCustomAppId = TextUtils.isEmpty(measurement.b);
        g_2 config = measurement.g;
        // A debug-mode hint is logged only when measurement.b is empty. The message is chosen by
        // utils.j0 on the debug app id and config.c.
        if (noCustomAppId) {
            if (utils.j0(debugAppId, config.c)) {
                l0.h(logger);
                infoLog.c("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                l0.h(logger);
                infoLog.c("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + debugAppId);
            }
        }
        l0.h(logger);
        logger.m.c("Debug-level message logging enabled");
        int expectedComponents = measurement.E;
        AtomicInteger initializedComponents = measurement.G;
        // Compares the components counted through G with the expected total E. A mismatch is only
        // logged, and start-up continues.
        if (expectedComponents != initializedComponents.get()) {
            l0.h(logger);
            Integer expected = measurement.E;
            Integer initialized = initializedComponents.get();
            logger.f.a(expected, initialized, "Not all components initialized");
        }
        measurement.x = true;
        c0_2 initInfo = (c0_2) initParams.h;
        g0_2 currentScheduler = measurement.j;
        l0.h(currentScheduler);
        currentScheduler.i();
        R3_2.a();
        // When flag z0 is on and utils.o0() returns 1, a receiver for the TRIGGERS_AVAILABLE
        // action is registered. On API 33 and 26 and up this goes through helper calls that pass 2
        // as the last argument, and below 26 through the plain registerReceiver call.
        if (config.t(null, x_2.z0)) {
            l0.i(utils);
            utils.i();
            if (utils.o0() == 1L) {
                utils.i();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                l0 utilsOwner = utils.a;
                z_2 receiver = new z_2(utilsOwner);
                Context receiverContext = utilsOwner.a;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    e_2.a(receiverContext, receiver, filter, null, null, 2);
                } else if (sdkInt >= 26) {
                    Q.d_2.a(receiverContext, receiver, filter, null, null, 2);
                } else {
                    receiverContext.registerReceiver(receiver, filter, null, null);
                }
                utils.c().m.c("Registered app receiver");
            }
        }
        l0.i(prefs);
        // Default consent: manifest values win when at least one is set and prefs.n(-10) allows
        // source -10. Otherwise, with a google app id present and a stored source of 0, 10, 30 or
        // 40, consent is reset to all-null at -10 and nothing more is applied. Failing both, the
        // init bundle may supply consent at source 30.
        w0_2 storedConsent = prefs.t();
        P2_2.a();
        F_2 consentDefaultsFlag = x_2.P0;
        boolean useConsentDefaults = config.t(null, consentDefaultsFlag);
        v0_2 analyticsStorage = v0_2.ANALYTICS_STORAGE;
        u0_2 uninitialized = u0_2.UNINITIALIZED;
        long initTime = measurement.H;
        A0_2 frontend = measurement.p;
        int storedSource = storedConsent.b;
        w0_2 defaultConsent;
        if (useConsentDefaults) {
            u0_2 adStorageDefault = config.p("google_analytics_default_allow_ad_storage", false);
            u0_2 analyticsStorageDefault = config.p("google_analytics_default_allow_analytics_storage", false);
            // This branch reads three-state u0_2 values compared with UNINITIALIZED. The other
            // branch reads Booleans, where null means unset.
            if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && prefs.n(-10)) {
                EnumMap map = new EnumMap<>(v0_2.class);
                map.put(v0_2.AD_STORAGE, adStorageDefault);
                map.put(analyticsStorage, analyticsStorageDefault);
                defaultConsent = new w0_2(map, -10);
            } else if (!TextUtils.isEmpty(measurement.o().q())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30
                            || storedSource == 30 || storedSource == 40)) {
                l0.g(frontend);
                frontend.B(new w0_2(null, null, -10), initTime, false);
                defaultConsent = null;
            } else {
                Bundle initBundle;
                // defaultConsent is assigned inside this condition only when every earlier test
                // passes. It is kept only if w0_2.e(30, bundle).q() is true and is otherwise reset
                // to null, so the stored consent is used instead.
                if (!TextUtils.isEmpty(measurement.o().q()) || initInfo == null || (initBundle = initInfo.g) == null
                        || !prefs.n(30) || !(defaultConsent = w0_2.e(30, initBundle)).q()) {
                    defaultConsent = null;
                }
            }
        } else {
            Boolean adStorageAllowed = config.r("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageAllowed = config.r("google_analytics_default_allow_analytics_storage");
            if ((adStorageAllowed != null || analyticsStorageAllowed != null) && prefs.n(-10)) {
                defaultConsent = new w0_2(adStorageAllowed, analyticsStorageAllowed, -10);
            } else if (!TextUtils.isEmpty(measurement.o().q())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30
                            || storedSource == 30 || storedSource == 40)) {
                l0.g(frontend);
                frontend.B(new w0_2(null, null, -10), initTime, false);
                defaultConsent = null;
            } else {
                Bundle initBundle;
                if (!TextUtils.isEmpty(measurement.o().q()) || initInfo == null || (initBundle = initInfo.g) == null
                        || !prefs.n(30) || !(defaultConsent = w0_2.e(30, initBundle)).q()) {
                    defaultConsent = null;
                }
            }
        }
        // Newly found consent goes through B with the S0 flag. When nothing new was found, the
        // stored consent is used, and either way A receives the result.
        if (defaultConsent != null) {
            l0.g(frontend);
            frontend.B(defaultConsent, initTime, config.t(null, x_2.S0));
        } else {
            defaultConsent = storedConsent;
        }
        l0.g(frontend);
        frontend.A(defaultConsent);
        prefs.i();
        // dmaSource is the source number of the stored DMA settings, parsed by o_2.c from a string
        // that may be null.
        int dmaSource = o_2.c(prefs.r().getString("dma_consent_settings", null)).a;
        P2_2.a();
        // Ad user data: a manifest default at source -10, when w0_2.h(-10, dmaSource) allows it,
        // ends the block, while the ad personalization default is only logged. Otherwise, a
        // present google app id with dmaSource 0 or 30 resets the settings to all-null at -10.
        // Without that id, the init bundle may supply settings at source 30 and the
        // allow_personalized_ads user property.
        adUserData: {
            if (config.t(null, consentDefaultsFlag)) {
                u0_2 adPersonalizationDefault = config.p("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalizationDefault != uninitialized) {
                    l0.h(logger);
                    logger.n.b(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                }
                u0_2 adUserDataDefault = config.p("google_analytics_default_allow_ad_user_data", true);
                if (adUserDataDefault != uninitialized && w0_2.h(-10, dmaSource)) {
                    l0.g(frontend);
                    EnumMap map = new EnumMap<>(v0_2.class);
                    map.put(v0_2.AD_USER_DATA, adUserDataDefault);
                    frontend.z(new o_2(map, -10, null, null), config.t(null, x_2.S0));
                    break adUserData;
                }
            } else {
                Boolean adUserDataAllowed = config.r("google_analytics_default_allow_ad_user_data");
                if (adUserDataAllowed != null && w0_2.h(-10, dmaSource)) {
                    l0.g(frontend);
                    frontend.z(new o_2(adUserDataAllowed, -10, null, null), config.t(null, x_2.S0));
                    break adUserData;
                }
            }
            if (!TextUtils.isEmpty(measurement.o().q()) && (dmaSource == 0 || dmaSource == 30)) {
                l0.g(frontend);
                frontend.z(new o_2((Boolean) null, -10, (Boolean) null, (String) null), config.t(null, x_2.S0));
            } else {
                initDma: {
                    if (TextUtils.isEmpty(measurement.o().q()) && initInfo != null) {
                        Bundle initBundle = initInfo.g;
                        if (initBundle != null && w0_2.h(30, dmaSource)) {
                            o_2 initDmaConsent = o_2.b(30, initBundle);
                            // Bundle settings are applied only if at least one value is not
                            // UNINITIALIZED. A bundle whose values are all unset leaves initDma
                            // without applying anything.
                            Iterator iterator = initDmaConsent.e.values().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break initDma;
                                }
                            } while ((u0_2) iterator.next() == uninitialized);
                            l0.g(frontend);
                            frontend.z(initDmaConsent, config.t(null, x_2.S0));
                        }
                    }
                }
                if (TextUtils.isEmpty(measurement.o().q()) && initInfo != null) {
                    Bundle initBundle = initInfo.g;
                    // The user property is set only while prefs.n holds no value, and only when
                    // the bundle yields a non-null Boolean.
                    if (initBundle != null && prefs.n.n() == null) {
                        Boolean personalizedAds = o_2.a(initBundle);
                        if (personalizedAds != null) {
                            l0.g(frontend);
                            String personalizedAdsValue = personalizedAds.toString();
                            frontend.x(initInfo.e, "allow_personalized_ads", personalizedAdsValue, false);
                        }
                    }
                }
            }
        }
        Boolean tcfEnabled = config.r("google_analytics_tcf_data_enabled");
        // TCF handling is on unless the metadata sets google_analytics_tcf_data_enabled to false;
        // an absent value counts as enabled.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            l0.h(logger);
            logger.m.c("TCF client enabled.");
            l0.g(frontend);
            frontend.i();
            frontend.c().m.c("Register tcfPrefChangeListener.");
            // The t and s objects are created only while s is null, so repeated calls reuse the
            // same listener when registering it on frontend.g().q().
            if (frontend.s == null) {
                l0 frontendOwner = frontend.a;
                frontend.t = new I0_2(frontend, frontendOwner, 1);
                F0_2 listener = new F0_2();
                listener.a = frontend;
                frontend.s = listener;
            }
            frontend.g().q().registerOnSharedPreferenceChangeListener(frontend.s);
            l0.g(frontend);
            frontend.I();
        }
        Z_2 firstOpenTime = prefs.g;
        // First open time is persisted only while it is still 0, so later starts keep the first
        // value. The value is measurement.H, captured earlier as initTime.
        if (firstOpenTime.a() == 0L) {
            l0.h(logger);
            Long firstOpen = initTime;
            logger.n.b(firstOpen, "Persisting first open");
            firstOpenTime.b(initTime);
        }
        l0.g(frontend);
        b0_2 referrer = frontend.p;
        // When both referrer checks c() and d() pass, the x value in the referrer owner's
        // preferences is cleared.
        if (referrer.c() && referrer.d()) {
            W_2 referrerPrefs = referrer.b.h;
            l0.i(referrerPrefs);
            referrerPrefs.x.o(null);
        }
        startup: {
            // Start-up splits on measurement.k(). When it is false nothing starts, and the
            // messages about permissions, components and uploading are logged only if j() is true.
            // The receiver and service checks run only when both p2.b_2.a(context).c() and
            // config.x() are false.
            if (!measurement.k()) {
                if (measurement.j()) {
                    l0.i(utils);
                    if (!utils.k0("android.permission.INTERNET")) {
                        l0.h(logger);
                        logger.f.c("App is missing INTERNET permission");
                    }
                    if (!utils.k0("android.permission.ACCESS_NETWORK_STATE")) {
                        l0.h(logger);
                        logger.f.c("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context measurementContext = measurement.a;
                    if (!p2.b_2.a(measurementContext).c() && !config.x()) {
                        if (!A1_2.O(measurementContext)) {
                            l0.h(logger);
                            logger.f.c("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!A1_2.h0(measurementContext)) {
                            l0.h(logger);
                            logger.f.c("AppMeasurementService not registered/enabled");
                        }
                    }
                    l0.h(logger);
                    logger.f.c("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(measurement.o().q());
                h identifierPref = prefs.h;
                // Skipped when both the google and admob app ids are empty. Otherwise, when A1_2.V
                // reports a change against the stored ids, every preference is cleared except
                // measurement_enabled. Local stores are reset, first open time is set to initTime
                // and identifierPref is cleared. The current ids are then stored for the next
                // start.
                appIdCheck: {
                    if (noGmpAppId) {
                        z2.J_2 currentIdentity = measurement.o();
                        currentIdentity.m();
                        if (TextUtils.isEmpty(currentIdentity.m)) {
                            break appIdCheck;
                        }
                    }
                    measurement.s();
                    String gmpAppId = measurement.o().q();
                    prefs.i();
                    String storedGmpAppId = prefs.r().getString("gmp_app_id", null);
                    z2.J_2 currentIdentity = measurement.o();
                    currentIdentity.m();
                    String adMobAppId = currentIdentity.m;
                    prefs.i();
                    if (A1_2.V(gmpAppId, storedGmpAppId, adMobAppId, prefs.r().getString("admob_app_id", null))) {
                        l0.h(logger);
                        logger.l.c("Rechecking which service to use due to a GMP App Id change");
                        prefs.i();
                        prefs.i();
                        Boolean measurementEnabled;
                        // measurement_enabled is written back only if it existed before clear();
                        // an absent key stays absent.
                        if (prefs.r().contains("measurement_enabled")) {
                            measurementEnabled = prefs.r().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.r().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.i();
                            SharedPreferences.Editor enabledEditor = prefs.r().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        measurement.p().r();
                        measurement.u.v();
                        measurement.u.u();
                        firstOpenTime.b(initTime);
                        identifierPref.o(null);
                    }
                    String newGmpAppId = measurement.o().q();
                    prefs.i();
                    SharedPreferences.Editor editor = prefs.r().edit();
                    editor.putString("gmp_app_id", newGmpAppId);
                    editor.apply();
                    z2.J_2 latestIdentity = measurement.o();
                    latestIdentity.m();
                    String newAdMobAppId = latestIdentity.m;
                    prefs.i();
                    SharedPreferences.Editor adMobEditor = prefs.r().edit();
                    adMobEditor.putString("admob_app_id", newAdMobAppId);
                    adMobEditor.apply();
                }
                // Without analytics storage granted in the stored consent, identifierPref is
                // cleared before its value reaches frontend.M.
                if (!prefs.t().i(analyticsStorage)) {
                    identifierPref.o(null);
                }
                l0.g(frontend);
                frontend.M(identifierPref.n());
                l0.i(utils);
                int hasRemoteConfig = 0;
                // The remote config class is detected by loading it. ClassNotFoundException leaves
                // hasRemoteConfig at 0, and then any stored rollouts value is logged and cleared.
                try {
                    utils.a.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    hasRemoteConfig = 1;
                } catch (ClassNotFoundException e) {}
                if (hasRemoteConfig == 0) {
                    h rolloutsPref = prefs.w;
                    if (!TextUtils.isEmpty(rolloutsPref.n())) {
                        l0.h(logger);
                        logger.i.c("Remote config removed with active feature rollouts");
                        rolloutsPref.o(null);
                    }
                }
                // When neither app id is set, everything after this point in the start-up block is
                // skipped.
                if (TextUtils.isEmpty(measurement.o().q())) {
                    z2.J_2 currentIdentity = measurement.o();
                    currentIdentity.m();
                    if (TextUtils.isEmpty(currentIdentity.m)) {
                        break startup;
                    }
                }
                boolean collectionEnabledNow = measurement.j();
                SharedPreferences prefsStore = prefs.c;
                // prefs.p receives the inverse of the current collection state only when prefs.c
                // is null or lacks deferred_analytics_collection, and the metadata does not set
                // firebase_analytics_collection_deactivated to true.
                if (prefsStore == null ? true : !prefsStore.contains("deferred_analytics_collection")) {
                    Boolean deactivated = g_2Deactivated(config);
                    if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                        prefs.p(!collectionEnabledNow);
                    }
                }
                if (collectionEnabledNow) {
                    l0.g(frontend);
                    frontend.F();
                }
                h1_2 lifecycle = measurement.k;
                l0.g(lifecycle);
                lifecycle.e.f();
                measurement.r().q(new AtomicReference<>());
                V0_2 remoteService = measurement.r();
                Bundle consentBundle = prefs.z.B();
                remoteService.i();
                remoteService.m();
                // Posts a kind 18 ReportTask to the remote service, carrying the app info from
                // B(false) and the consent bundle read from prefs.z.
                D1_2 appInfo = remoteService.B(false);
                remoteService.p(new app.crashlytics.reporting.ReportTask(remoteService, appInfo, consentBundle, 18));
            }
        }
        R3_2.a();
        // Repeats the z0 and o0() test from the receiver registration above. When it passes, a
        // k0_2 task bound to the frontend runs on a new thread.
        if (config.t(null, x_2.z0)) {
            l0.i(utils);
            utils.i();
            if ((utils.o0() == 1L ? 1 : 0) != 0) {
                l0.g(frontend);
                k0_2 triggerTask = new k0_2(0);
                triggerTask.b = frontend;
                new Thread(triggerTask).start();
            }
        }
        // prefs.p is set to true last, after every start-up step has run.
        prefs.p.a(true);
    }

    /**
     * Reads the metadata Boolean; null means the key is absent.
     */
    private static Boolean g_2Deactivated(g_2 config) {
        return config.r("firebase_analytics_collection_deactivated");
    }

    /**
     * Runs the queued tasks of the executor in target one at a time until the queue is empty.
     * State c follows the names toString() prints: 4 is RUNNING and 1 is IDLE. The first pass
     * under the queue lock returns at once if the state is already RUNNING; otherwise it
     * increments d and claims RUNNING. Each task is taken under the lock but run outside it, and
     * an empty poll sets IDLE while the lock is still held.
     */
    public void drainWorkerQueue() {
        boolean lockSet = false;
        boolean canceled = false;
        try {
            while (true) {
                ArrayDeque queue = ((i) this.target).b;
                alreadyRunning: {
                    queueEmpty: {
                        synchronized (queue) {
                            if (!lockSet) {
                                i executor = (i) this.target;
                                if (executor.c == 4) {
                                    break alreadyRunning;
                                }
                                executor.d += 1L;
                                executor.c = 4;
                                lockSet = true;
                            }
                            if ((payload = (Runnable) ((i) this.target).b.poll()) == null) {
                                ((i) this.target).c = 1;
                                break queueEmpty;
                            }
                        }
                        // Interrupts seen between tasks are cleared and remembered, so one task's
                        // interrupt does not reach the next; the flag is restored once when the
                        // loop ends.
                        canceled |= Thread.interrupted();
                        // payload holds the task while it runs so toString() can show it, and
                        // finally clears it whatever happens. A RuntimeException from a task is
                        // logged through i.f and the loop moves on, while other throwables leave
                        // through the outer catch.
                        try {
                            ((Runnable) payload).run();
                        } catch (RuntimeException e) {
                            i.f.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                        } finally {
                            payload = null;
                        }
                        continue;
                    }
                    // Both exits end the same way: return normally, or break to the interrupt at
                    // the end when an interrupt was seen.
                    if (canceled) {
                        break;
                    }
                    return;
                }
                if (canceled) {
                    break;
                }
                return;
            }
        } catch (Throwable e) {
            // On any escaping throwable, the remembered interrupt is restored before rethrowing.
            if (canceled) {
                Thread.currentThread().interrupt();
            }
            throw e;
        }
        // Restore the interrupt flag swallowed while running tasks.
        Thread.currentThread().interrupt();
    }

    /**
     * The whole switch sits in a try whose catch passes every throwable through sneakyThrow, so
     * exceptions leave unwrapped. accountAccessor serves kind 18 and count serves kind 1.
     */
    @Override
    public final void run() {
        try {
            k2.i accountAccessor = null;
            int count = 0;
            switch (this.kind) {
                case 0:
                    {
                        // Completion of a trigger registration future: b_2.l(future) either
                        // returns normally or throws. An ExecutionException passes its cause to
                        // callback.b, a RuntimeException or Error is passed as is, and each
                        // failure ends the job there.
                        q3.b_2 callback = (q3.b_2) this.target;
                        d_2 future = (d_2) payload;
                        succeeded: {
                            Throwable failure;
                            try {
                                b_2.l(future);
                                break succeeded;
                            } catch (ExecutionException e) {
                                callback.b(e.getCause());
                                return;
                            } catch (RuntimeException e) {
                                failure = e;
                            } catch (Error e) {
                                failure = e;
                            }
                            callback.b(failure);
                            return;
                        }
                        A0_2 frontend = (A0_2) callback.c;
                        frontend.i();
                        // With flag E0 on, the trigger's timestamp b is saved under its key c in
                        // the SparseArray from frontend.g().s(). Kind 28 later reads that array to
                        // skip triggers already recorded. j is set to 1 only in this branch, and
                        // both branches clear i and call J().
                        boolean cacheTriggers = frontend.a.g.t(null, x_2.E0);
                        p1_2 trigger = (p1_2) callback.b;
                        String uri = trigger.a;
                        if (cacheTriggers) {
                            SparseArray registered = frontend.g().s();
                            Long timestamp = trigger.b;
                            registered.put(trigger.c, timestamp);
                            frontend.g().m(registered);
                            frontend.i = false;
                            frontend.j = 1;
                            frontend.c().m.b(uri, "Successfully registered trigger URI");
                            frontend.J();
                        } else {
                            frontend.i = false;
                            frontend.J();
                            frontend.c().m.b(uri, "registerTriggerAsync ran. uri");
                        }
                        return;
                    }
                case 1:
                    {
                        // Runs up to 16 queued tasks, then hands the rest back to the dispatcher.
                        A5.h limitedDispatcher;
                        // Each pass runs the task in payload and then fetches the next one from
                        // o(), returning when none is left. With 20 tasks waiting, passes 1 to 16
                        // run tasks 1 to 16, and task 17 is already fetched into payload when
                        // count reaches 16. This job is then resubmitted, and its next run starts
                        // with task 17 and a fresh count. Task failures go to v_2.f and do not
                        // stop the batch.
                        do {
                            try {
                                ((Runnable) payload).run();
                            } catch (Throwable e) {
                                v_2.f(j_2.a, e);
                            }
                            limitedDispatcher = (A5.h) this.target;
                            Runnable next = limitedDispatcher.o();
                            if (next == null) {
                                return;
                            }
                            payload = next;
                        } while (++count < 16);
                        k_2 baseDispatcher = limitedDispatcher.c;
                        baseDispatcher.m(limitedDispatcher, this);
                        return;
                    }
                case 2:
                    {
                        // While the behavior's drag helper a exists and its f() returns true, this
                        // same runnable is posted for the view's next animation frame. It stops
                        // once f() returns false or a is null.
                        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                        j0.d_2 dragHelper = swipeDismissBehavior.a;
                        if (dragHelper != null && dragHelper.f()) {
                            WeakHashMap viewCompatState = a0.W_2.a;
                            ((View) payload).postOnAnimation(this);
                        }
                        return;
                    }
                case 3:
                    {
                        // Passes the cropped bitmap in payload to the ForegroundDialog reached
                        // through the crop task. The crop view is then redrawn only when its C
                        // flag is set.
                        app.crashlytics.reporting.ReportTask cropTask = (app.crashlytics.reporting.ReportTask) this.target;
                        ((dialog.ForegroundDialog) ((T3.c_2) cropTask.second).b).onCropped((Bitmap) payload);
                        CropImageView cropView = (CropImageView) cropTask.third;
                        if (cropView.C) {
                            cropView.invalidate();
                        }
                        return;
                    }
                case 4:
                    ((N4.a_2) payload).d((Exception) this.target);
                    return;
                case 5:
                    {
                        // Copies cropView.x into d before CropImageView.c installs the bitmap in
                        // payload, wrapped as a BitmapDrawable using the view's resources.
                        CropImageView cropView = (CropImageView) ((app.crashlytics.reporting.ReportTask) this.target).third;
                        cropView.d = cropView.x;
                        Resources resources = cropView.getResources();
                        Bitmap bitmap = (Bitmap) payload;
                        CropImageView.c(cropView, new BitmapDrawable(resources, bitmap));
                        return;
                    }
                case 6:
                    ((f_2) payload).a = this.target;
                    return;
                case 7:
                    ((Application) payload).unregisterActivityLifecycleCallbacks((f_2) this.target);
                    return;
                case 8:
                    {
                        // Stops an activity by reflection on the activity thread in payload, with
                        // the token in target. P.g_2.d, when present, also takes a reason string,
                        // and P.g_2.e is the fallback without it. A RuntimeException, including
                        // one thrown while reading d, is rethrown only when its class is exactly
                        // RuntimeException and its message starts with "Unable to stop"; other
                        // RuntimeExceptions are dropped, and other throwables are logged.
                        Throwable failure;
                        rethrowCheck: {
                            Method performStopWithReason;
                            Throwable error;
                            try {
                                performStopWithReason = P.g_2.d;
                            } catch (RuntimeException e) {
                                failure = e;
                                break rethrowCheck;
                            } catch (Throwable e) {
                                error = e;
                                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                                return;
                            }
                            Object token = this.target;
                            Object activityThread = payload;
                            try {
                                if (performStopWithReason != null) {
                                    performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                                    return;
                                }
                                P.g_2.e.invoke(activityThread, token, Boolean.FALSE);
                                return;
                            } catch (RuntimeException e) {
                                failure = e;
                                break rethrowCheck;
                            } catch (Throwable e) {
                                error = e;
                            }
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                            return;
                        }
                        if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                                && failure.getMessage().startsWith("Unable to stop")) {
                            throw failure;
                        }
                        return;
                    }
                case 9:
                    {
                        // Creates a sticker from the bitmap in target and adds it to the
                        // StickerView in payload. That view's grandparent has to be a
                        // PhotoEditorView, because its source image decides where the sticker is
                        // placed.
                        StickerView stickerView = (StickerView) payload;
                        Context context = stickerView.getContext();
                        editor.Sticker sticker = new editor.Sticker();
                        sticker.rotation = 0.0F;
                        sticker.selected = false;
                        new Paint();
                        new Paint();
                        Paint borderPaint = new Paint();
                        sticker.borderPaint = borderPaint;
                        new Paint();
                        borderPaint.setColor(Color.parseColor("#1a92c6"));
                        borderPaint.setStyle(Paint.Style.STROKE);
                        borderPaint.setAntiAlias(true);
                        borderPaint.setStrokeWidth(8.0F);
                        Paint redPaint = new Paint();
                        redPaint.setColor(-65536);
                        redPaint.setAlpha(120);
                        Paint greenPaint = new Paint();
                        greenPaint.setColor(-16711936);
                        greenPaint.setAlpha(120);
                        // The shared bitmap in editor.Sticker.handleIcon is decoded once and then reused by every
                        // later sticker.
                        if (editor.Sticker.handleIcon == null) {
                            editor.Sticker.handleIcon = BitmapFactory.decodeResource(context.getResources(), 2131231213);
                        }
                        Bitmap bitmap = (Bitmap) this.target;
                        sticker.bitmap = bitmap;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        new Rect(0, 0, width, height);
                        // Fit the bitmap to at most half the shorter side of the picture as shown
                        // (its drawable bounds through the image matrix), centered on the picture.
                        ImageView source = ((PhotoEditorView) ((View) stickerView.getParent()).getParent()).getSource();
                        RectF picture = new RectF(source.getDrawable().getBounds());
                        source.getImageMatrix().mapRect(picture);
                        // Example: a picture mapped to 1000 by 800 gives half its shorter side as
                        // 400. A 600 by 300 bitmap then gets width min(600, 400) = 400 and height
                        // 300*400/600 = 200. With the picture centered at (500, 400), the offsets
                        // are 300 and 300, so the bounds become (300, 300, 700, 500). A bitmap
                        // already narrower than the limit keeps its own size.
                        int targetWidth = Math.min(bitmap.getWidth(), (int) Math.min(picture.width(), picture.height()) >> 1);
                        int targetHeight = bitmap.getHeight() * targetWidth / bitmap.getWidth();
                        int offsetX = (int) picture.centerX() - (targetWidth >> 1);
                        int offsetY = (int) picture.centerY() - (targetHeight >> 1);
                        sticker.bounds = new RectF(offsetX, offsetY, offsetX + targetWidth, offsetY + targetHeight);
                        Matrix matrix = sticker.matrix = new Matrix();
                        RectF bounds = sticker.bounds;
                        // The translate is applied before the scale, and the scale pivots on the
                        // bounds' top-left corner. Together they place the scaled bitmap exactly
                        // at sticker.bounds.
                        matrix.postTranslate(bounds.left, bounds.top);
                        Matrix stickerMatrix = sticker.matrix;
                        // Continuing the example, both scales are 400/600 and 200/300, about
                        // 0.667. The bitmap corner (600, 300) is translated to (900, 600), then
                        // scaled about (300, 300) to (700, 500), the bounds' bottom-right corner.
                        float scaleX = (float) targetWidth / bitmap.getWidth();
                        float scaleY = (float) targetHeight / bitmap.getHeight();
                        RectF scaleBounds = sticker.bounds;
                        stickerMatrix.postScale(scaleX, scaleY, scaleBounds.left, scaleBounds.top);
                        sticker.initialWidth = sticker.bounds.width();
                        sticker.selected = true;
                        RectF currentBounds = sticker.bounds;
                        sticker.mappedBounds = new RectF(currentBounds);
                        sticker.updateHandles();
                        RectF frame = sticker.mappedBounds;
                        float left = frame.left;
                        float top = frame.top;
                        // Handles are 70 by 70 squares centered on the top-left and bottom-right
                        // corners of mappedBounds, and the two rotate handles copy them. For
                        // bounds (300, 300, 700, 500), the top-left handle is (265, 265, 335,
                        // 335).
                        sticker.topLeftHandle = new RectF(left - 35.0F, top - 35.0F, left + 35.0F, top + 35.0F);
                        RectF updatedFrame = sticker.mappedBounds;
                        float right = updatedFrame.right;
                        float bottom = updatedFrame.bottom;
                        sticker.bottomRightHandle = new RectF(right - 35.0F, bottom - 35.0F, right + 35.0F, bottom + 35.0F);
                        RectF bottomRightHandle = sticker.bottomRightHandle;
                        sticker.rotateHandle = new RectF(bottomRightHandle);
                        RectF topLeftHandle = sticker.topLeftHandle;
                        sticker.rotateHandleAlt = new RectF(topLeftHandle);
                        editor.Sticker current = stickerView.currentSticker;
                        // The previously current sticker loses its selected flag, so the new sticker,
                        // which is selected above, is the only one marked.
                        if (current != null) {
                            current.selected = false;
                        }
                        // Keys start at 1 because the count is incremented before use, and each
                        // new sticker takes the next key. invalidate() then requests a redraw that
                        // includes the new sticker.
                        stickerView.stickers.put(++stickerView.stickerCount, sticker);
                        stickerView.invalidate();
                        return;
                    }
                case 10:
                    {
                        // Hands the typeface in target to the callback held in payload's b, and
                        // does nothing when that callback is null.
                        R.b_2 fontCallback = (R.b_2) ((l_2) payload).b;
                        if (fontCallback != null) {
                            fontCallback.i((Typeface) this.target);
                        }
                        return;
                    }
                case 11:
                    ((X.d_2) payload).accept(this.target);
                    return;
                case 12:
                    {
                        // Records result q_2.m through t with codes 24 and 8, then passes the same
                        // result and a null second value to the listener in target.
                        Y0.c_2 billingClient = (Y0.c_2) payload;
                        Y0.e_2 result = q_2.m;
                        billingClient.t(24, 8, result);
                        ((J1.b_2) this.target).b(result, null);
                        return;
                    }
                case 13:
                    {
                        // Same pattern as kind 12 with code 9, except the listener's a() receives
                        // the empty value Q_2.e instead of null.
                        Y0.c_2 billingClient = (Y0.c_2) payload;
                        Y0.e_2 result = q_2.m;
                        billingClient.t(24, 9, result);
                        com.google.android.gms.internal.play_billing.y_2 defaultList = B_2.b;
                        Q_2 emptyValue = Q_2.e;
                        ((J1.b_2) this.target).a(result, emptyValue);
                        return;
                    }
                case 14:
                    {
                        // Timeout guard for a billing task. A future that is already done or
                        // cancelled is left alone; otherwise it is cancelled with interruption, a
                        // message is logged, and the callback in target runs if one was given.
                        Future task = (Future) payload;
                        if (!task.isDone() && !task.isCancelled()) {
                            task.cancel(true);
                            n0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                            Runnable onTimeout = (Runnable) this.target;
                            if (onTimeout != null) {
                                onTimeout.run();
                            }
                        }
                        return;
                    }
                case 15:
                    {
                        // Passes the result in target to the BillingHelper listener with null
                        // purchases, or only logs when no listener is set.
                        Y0.c_2 billingClient = (Y0.c_2) payload;
                        Y0.e_2 result = (Y0.e_2) this.target;
                        if ((BillingHelper) billingClient.e.d != null) {
                            ((BillingHelper) billingClient.e.d).onPurchasesUpdated(result, null);
                        } else {
                            n0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                        }
                        return;
                    }
                // Records q_2.m through t with codes 24 and 3, then calls a() on the listener in
                // target.
                case 16:
                    ((Y0.c_2) payload).t(24, 3, q_2.m);
                    ((Y0.a_2) this.target).a();
                    return;
                case 17:
                    {
                        // Handles a connection result for the api client stored under key d in map
                        // j, and does nothing when no client is found. A failure (b not 0) goes to
                        // apiClient.o. On success, b is set true; if client.l() is false, m runs
                        // with null and client.b(). A SecurityException there disconnects through
                        // c and reports result code 10.
                        s_2 connectionListener = (s_2) this.target;
                        com.google.android.gms.common.api.internal.l_2 apiClient = (com.google.android.gms.common.api.internal.l_2) ((com.google.android.gms.common.api.internal.d_2) connectionListener.g).j
                                .get((com.google.android.gms.common.api.internal.a_2) connectionListener.d);
                        if (apiClient != null) {
                            i2.b_2 result = (i2.b_2) payload;
                            if ((result.b == 0 ? 1 : 0) != 0) {
                                connectionListener.b = true;
                                j2.c_2 client = (j2.c_2) connectionListener.c;
                                if (client.l()) {
                                    // Kinds 17 and 18 meet through the listener fields b, e and f.
                                    // When client.l() is true, whichever of the two arrives second
                                    // makes the m call with the stored accessor and scopes.
                                    if (connectionListener.b) {
                                        k2.i storedAccessor = (k2.i) connectionListener.e;
                                        if (storedAccessor != null) {
                                            client.m(storedAccessor, (Set) connectionListener.f);
                                        }
                                    }
                                } else {
                                    try {
                                        client.m(null, client.b());
                                    } catch (SecurityException e) {
                                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                        client.c("Failed to get service from broker.");
                                        apiClient.o(new i2.b_2(10), null);
                                    }
                                }
                            } else {
                                apiClient.o(result, null);
                            }
                        }
                        return;
                    }
                case 18:
                    {
                        // Handles a sign-in response for the coordinator in target. A failed
                        // result or a failed resolve account is reported to listener k, and a
                        // missing accessor or scope set is reported as code 4. Otherwise the
                        // accessor and scopes are stored on the listener, and m is called at once
                        // only if kind 17 already set b. Every path ends with j.k().
                        C2.g_2 response = (C2.g_2) payload;
                        i2.b_2 connectionResult = response.b;
                        int succeeded = connectionResult.b == 0 ? 1 : 0;
                        t_2 signInCoordinator = (t_2) this.target;
                        if (succeeded != 0) {
                            r_2 resolveAccount = response.c;
                            y_2.i(resolveAccount);
                            i2.b_2 resolveResult = resolveAccount.c;
                            if (resolveResult.b != 0) {
                                String resultText = String.valueOf(resolveResult);
                                Exception trace = new Exception();
                                Log.wtf("SignInCoordinator",
                                        "Sign-in succeeded with resolve account failure: ".concat(resultText), trace);
                                signInCoordinator.k.m(resolveResult);
                                signInCoordinator.j.k();
                                return;
                            }
                            s_2 listener = signInCoordinator.k;
                            IBinder accountBinder = resolveAccount.b;
                            if (accountBinder != null) {
                                // The binder yields the local k2.i object when one is available,
                                // otherwise a k2.J_2 proxy over it. A null binder leaves
                                // accountAccessor null, which leads to the code 4 report.
                                int stubCode = k2.a_2.e;
                                IInterface localInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (localInterface instanceof k2.i) {
                                    accountAccessor = (k2.i) localInterface;
                                } else {
                                    accountAccessor = new k2.J_2(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                                }
                            }
                            Set scopes;
                            if (accountAccessor != null && (scopes = signInCoordinator.h) != null) {
                                listener.e = accountAccessor;
                                listener.f = scopes;
                                if (listener.b) {
                                    ((j2.c_2) listener.c).m(accountAccessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                listener.m(new i2.b_2(4));
                            }
                        } else {
                            signInCoordinator.k.m(connectionResult);
                        }
                        signInCoordinator.j.k();
                        return;
                    }
                // If an Error escapes the worker, state c is set back to 1 (IDLE) under the queue
                // lock before rethrowing. Without this, the RUNNING check would turn away every
                // later worker.
                case 19:
                    try {
                        drainWorkerQueue();
                        return;
                    } catch (Error e) {
                        synchronized (((i) this.target).b) {
                            ((i) this.target).c = 1;
                        }
                        throw e;
                    }
                case 20:
                    ((q.d_2) this.target).e.onMessageChannelReady((Bundle) payload);
                    return;
                case 21:
                    {
                        // Reads the stored app set id and its last-used time from preferences
                        // obtained through t2.e_2.p for the context.
                        Context context = (Context) ((t2.e_2) payload).b;
                        String appSetId = t2.e_2.p(context).getString("app_set_id", null);
                        long lastUsed = t2.e_2.p(context).getLong("app_set_id_last_used_time", -1L);
                        // Example: a lastUsed of 1000 gives an expiry of 33696001000, and a stored
                        // id is reused while the clock reads at most that. A lastUsed of -1 gives
                        // an expiry of -1, so a new id is always generated. Reuse still calls
                        // t2.e_2.q, and a t2.d_2 thrown there fails the task.
                        long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                        TaskCompletionSource completion = (TaskCompletionSource) this.target;
                        if (appSetId != null && System.currentTimeMillis() <= expiry) {
                            try {
                                t2.e_2.q(context);
                            } catch (t2.d_2 e) {
                                completion.setException(e);
                                return;
                            }
                        } else {
                            appSetId = UUID.randomUUID().toString();
                            try {
                                // commit() is used rather than apply() so a failed write is
                                // noticed and reported as a t2.d_2 through the task. The id is
                                // written before the creation time, so a failure on the second
                                // write leaves the new id stored without its time.
                                if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                        .putString("app_set_id", appSetId).commit()) {
                                    String appPackage = String.valueOf(context.getPackageName());
                                    Log.e("AppSet",
                                            appPackage.length() != 0
                                            ? "Failed to store app set ID generated for App ".concat(appPackage)
                                            : new String("Failed to store app set ID generated for App "));
                                    throw new t2.d_2("Failed to store the app set ID.");
                                }
                                t2.e_2.q(context);
                                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                                long currentTimeMillis = System.currentTimeMillis();
                                if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                        .commit()) {
                                    String appPackage = String.valueOf(context.getPackageName());
                                    Log.e("AppSet",
                                            appPackage.length() != 0
                                            ? "Failed to store app set ID creation time for App ".concat(appPackage)
                                            : new String("Failed to store app set ID creation time for App "));
                                    throw new t2.d_2("Failed to store the app set ID creation time.");
                                }
                            } catch (t2.d_2 e) {
                                completion.setException(e);
                                return;
                            }
                        }
                        completion.setResult(new AppSetIdInfo(appSetId, 1));
                        return;
                    }
                case 22:
                    {
                        u3.r_2.a((u3.r_2) this.target, (B3.d_2) payload);
                        return;
                    }
                case 23:
                    {
                        // Hides the loading indicator, dismisses the dialog, and applies the
                        // foreground item in payload to the dialog's activity with false as the
                        // second argument.
                        picker.ForegroundSelection selection = (picker.ForegroundSelection) this.target;
                        dialog.ForegroundDialog foregroundDialog = selection.dialog;
                        int adapterMode = picker.ForegroundAdapter.mode;
                        foregroundDialog.setLoadingVisible(false);
                        selection.dialog.dismiss();
                        CustomizeActivity activity = selection.dialog.activity;
                        int activityState = CustomizeActivity.DEFAULT_REQUEST_CODE;
                        activity.setForeground((ForegroundItem) payload, false);
                        return;
                    }
                case 24:
                    {
                        ((t0_2) payload).a();
                        // payload.a() always runs first. When z2.d_2.a() is true, this same
                        // runnable is handed to payload.d().r. Otherwise target's c is cleared,
                        // and c() runs only if c was non-zero before; for example, a c of 5
                        // triggers one call and 0 triggers none.
                        if (z2.d_2.a()) {
                            ((t0_2) payload).d().r(this);
                        } else {
                            int wasScheduled = ((n_2) this.target).c != 0L ? 1 : 0;
                            ((n_2) this.target).c = 0L;
                            if (wasScheduled != 0) {
                                ((n_2) this.target).c();
                            }
                        }
                        return;
                    }
                case 25:
                    {
                        // Sends a Bundle holding the connection's package name to the referrer
                        // service as transaction 1 and reads a Bundle back. A null reply or any
                        // exception is only logged, and the reply parcel is recycled after
                        // reading.
                        a0_2 referrerConnection = (a0_2) this.target;
                        b0_2 referrerClient = referrerConnection.b;
                        l0 clientOwner = referrerClient.b;
                        g0_2 ownerScheduler = clientOwner.j;
                        l0.h(ownerScheduler);
                        ownerScheduler.i();
                        J_2 referrerService = (J_2) payload;
                        N_2 logger = clientOwner.i;
                        Bundle request = new Bundle();
                        request.putString("package_name", referrerConnection.a);
                        try {
                            E_2 proxy = (K_2) referrerService;
                            Parcel data = proxy.c();
                            G_2.c(data, request);
                            Parcel reply = proxy.A(data, 1);
                            Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                            if (response == null) {
                                l0.h(logger);
                                logger.f.c("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            l0.h(logger);
                            String message = e.getMessage();
                            logger.f.b(message, "Exception occurred while retrieving the Install Referrer");
                        }
                        g0_2 clientScheduler = referrerClient.b.j;
                        l0.h(clientScheduler);
                        clientScheduler.i();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                case 26:
                    initializeMeasurement();
                    return;
                case 27:
                    {
                        // Applies a conditional property for its app: a null value from c.b() goes
                        // to engine.v, and any other value goes to engine.J. Nothing happens when
                        // engine.N finds no app info for the id.
                        z2.n0_2 serviceImpl = (z2.n0_2) this.target;
                        serviceImpl.d.b0();
                        z2.e_2 conditionalProperty = (z2.e_2) payload;
                        Object value = conditionalProperty.c.b();
                        v1_2 engine = serviceImpl.d;
                        if (value == null) {
                            String appId = conditionalProperty.a;
                            y_2.i(appId);
                            D1_2 appInfo = engine.N(appId);
                            if (appInfo != null) {
                                engine.v(conditionalProperty, appInfo);
                            }
                        } else {
                            String appId = conditionalProperty.a;
                            y_2.i(appId);
                            D1_2 appInfo = engine.N(appId);
                            if (appInfo != null) {
                                engine.J(conditionalProperty, appInfo);
                            }
                        }
                        return;
                    }
                case 28:
                    {
                        // Queues the triggers in target that are not already recorded, then calls
                        // J(); below API 30 it does nothing. Example: with key 5 recorded at 1000,
                        // a trigger with key 5 and timestamp 900 or 1000 is skipped, one at 1200
                        // is added, and a trigger whose key is absent is added.
                        A0_2 frontend = (A0_2) payload;
                        frontend.i();
                        if (Build.VERSION.SDK_INT >= 30) {
                            SparseArray registered = frontend.g().s();
                            for (p1_2 trigger : (List<p1_2>) this.target) {
                                // Skip triggers already registered at or after this timestamp.
                                if (registered.contains(trigger.c) && (Long) registered.get(trigger.c) >= trigger.b) {
                                    continue;
                                }
                                frontend.E().add(trigger);
                            }
                            frontend.J();
                        }
                        return;
                    }
                default:
                    {
                        // Installs the interceptor in payload on the service's frontend. When it
                        // differs from the current one, y_2.k receives the message and whether no
                        // interceptor was set before, after which frontend.d takes the new value.
                        A0_2 frontend = ((AppMeasurementDynamiteService) this.target).d.p;
                        l0.g(frontend);
                        q3.b_2 interceptor = (q3.b_2) payload;
                        frontend.i();
                        frontend.m();
                        q3.b_2 current = frontend.d;
                        if (interceptor != current) {
                            y_2.k("EventInterceptor already set.", current == null ? true : false);
                        }
                        frontend.d = interceptor;
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                {
                    // Builds the description through an f1.e_2 helper whose linked holder carries
                    // the callback from target.
                    f1.e_2 helper = new f1.e_2(TaskRunnable.class.getSimpleName());
                    H1_2 holder = new H1_2(22);
                    ((H1_2) helper.d).c = holder;
                    helper.d = holder;
                    holder.b = (q3.b_2) this.target;
                    return helper.toString();
                }
            case 19:
                {
                    // Shows the running task when payload holds one. Otherwise it shows the state
                    // name: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and the text "null" for any
                    // other value.
                    Runnable running = (Runnable) payload;
                    String description;
                    if (running != null) {
                        description = "SequentialExecutorWorker{running=" + running + "}";
                    } else {
                        StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((i) this.target).c;
                        description = builder.append(state != 1
                                ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                                .append("}").toString();
                    }
                    return description;
                }
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, which lets run() throw checked
        // exceptions without declaring them. Nothing is ever returned; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
