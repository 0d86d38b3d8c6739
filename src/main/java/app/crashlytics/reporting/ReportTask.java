/*
 * Bundles many unrelated background jobs behind one Runnable. The integer type picks a branch in
 * run(), and each constructor fills the three Object slots with what that branch casts them to, so
 * a type whose slots hold other kinds fails with ClassCastException. Branches pace crash reports
 * through the rate limiter, load images into a crop view, forward work to a service connector,
 * replay lifecycle callbacks, and store default parameters, events and user properties. Others
 * fetch an app instance id, or run an HTTP GET whose outcome returns through deliverResult to the
 * network manager's queue.
 */
package app.crashlytics.reporting;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.b0_2;

import app.async.ResultCallable;
import app.async.ResultConsumer;
import app.callbacks.LoadListener;
import app.collection.LookupMap;
import app.common.CropListener;
import app.connector.ConnectorListener;
import app.connector.ServiceConnector;
import app.dispatch.TaskRunnable;
import app.ees.MeasurementEventNameValue;
import app.measurement.AnalyticsService;
import app.measurement.AppMetadata;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConfigStore;
import app.measurement.ConsentType;
import app.measurement.DeliveryTask;
import app.measurement.EventNameFilter;
import app.measurement.EventUtils;
import app.measurement.JobFinisher;
import app.measurement.LogSink;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementEvent;
import app.measurement.MeasurementImpl;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementManager;
import app.measurement.MeasurementWrapper;
import app.measurement.NetworkClient;
import app.measurement.NetworkManager;
import app.measurement.ParamsHelper;
import app.measurement.ParamsWrapper;
import app.measurement.StringUtils;
import app.measurement.Tracer;
import app.measurement.UserProperty;
import app.network.ResponseCallback;
import app.reports.CrashlyticsReport;
import app.requests.Request;
import app.responses.ResponseHandler;
import app.sources.Source;
import app.transition.ViewStateApplier;
import app.util.Preconditions;
import app.view.ViewState;
import app.view.ViewUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.V;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ui.create.listeners.JobHolder;

/**
 * Runnable whose work is selected by {@code type}; the three argument slots hold
 * whatever that kind of work needs.
 */
public final class ReportTask implements Runnable {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves every slot null, so the caller must fill the slots before run() whenever the chosen
     * type reads them.
     */
    public ReportTask(int type) {
        this.type = type;
    }

    /**
     * Keeps the slots in argument order. Types 4 and 5 read the connector from the first slot.
     */
    public ReportTask(ServiceConnector connector, Object second, Object third, int type) {
        this.type = type;
        first = connector;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the type at 6. The state argument is not stored, and only the view, animation and
     * animator reach run().
     */
    public ReportTask(View view, ViewState state, H1_2 animation, ValueAnimator animator) {
        type = 6;
        first = view;
        second = animation;
        third = animator;
    }

    /**
     * The argument order differs from the slot order: the first parameter lands in the third slot.
     */
    public ReportTask(Object third, Object first, Object second, int type) {
        this.type = type;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the type at 15. The app id only passes the non-empty check and is not kept, while the
     * URL and callback fill the first two slots.
     */
    public ReportTask(NetworkClient client, String appId, URL url, ResponseCallback callback) {
        type = 15;
        third = client;
        Preconditions.checkNotEmpty(appId);
        first = url;
        second = callback;
    }

    // Hands the outcome of the network request back to the measurement worker.
    public void deliverResult(int statusCode, IOException exception, byte[] responseBody, Map headerMap) {
        NetworkManager networkManager = ((NetworkClient) this.third).getManager();
        // Status is 0 when the request failed before a response code was read. The body is null on
        // every failure path.
        DeliveryTask deliveryTask = new DeliveryTask(0);
        deliveryTask.task = this;
        deliveryTask.errorCode = statusCode;
        deliveryTask.error = exception;
        deliveryTask.responseBody = responseBody;
        networkManager.submit(deliveryTask);
    }

    @Override
    public final void run() {
        // Types 0 through 18 have their own branch, and any other value falls to the default
        // job-finish branch.
        switch (this.type) {
            case 0: {
                ReportRateLimiter limiter = (ReportRateLimiter) this.third;
                CrashlyticsReport report = (CrashlyticsReport) this.first;
                // Sends first and only then clears the shared send counter, so the reset follows
                // the hand-off to the transport.
                limiter.sendReport(report, (TaskCompletionSource) this.second);
                ((AtomicInteger) limiter.stats.count).set(0);
                // Back off exponentially from the base interval, capped at one hour.
                double baseDelay = 60000.0 / limiter.eventsPerMinute;
                // The step grows while the limiter's queue stays full, so sustained load lengthens
                // each pause.
                double step = limiter.create();
                // Example: 10 events per minute gives a base of 6000 ms. With backoffBase 2 and
                // step 3 the delay is 8 × 6000 = 48000 ms, logged as 48.00 s. The cap is 3.6e6 ms,
                // one hour.
                double delay = Math.min(3.6E06, Math.pow(limiter.backoffBase, step) * baseDelay);
                Locale locale = Locale.US;
                String msg = "Delay for: " + String.format(locale, "%.2f", new Object[]{delay / 1000.0})
                        + " s for report: " + report.identifier;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", msg, null);
                }
                try {
                    // The sleep occupies the thread running this task. An interrupt cuts the sleep
                    // short and is ignored, and the branch simply ends.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {
                }
                return;
            }
            case 1: {
                CropImageView cropView = (CropImageView) this.third;
                try {
                    // The flag set here is reset in finally, so it is cleared even when loading
                    // throws.
                    cropView.K.set(true);
                    cropView.v = (Uri) this.first;
                    Bitmap bitmap = CropImageView.a(cropView);
                    // On success the bitmap goes to the view's handler inside a kind-3
                    // TaskRunnable, so the view is updated on that handler's thread.
                    cropView.u.post(new TaskRunnable(3, this, bitmap, false));
                } catch (Exception e) {
                    LoadListener listener = (LoadListener) this.second;
                    // On the main thread the listener hears the error at once. Elsewhere the error
                    // is posted to the view's handler.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        listener.onError(e);
                    } else {
                        cropView.u.post(new TaskRunnable(listener, 4, e));
                    }
                } finally {
                    cropView.K.set(false);
                }
                return;
            }
            case 2: {
                Uri uri = (Uri) this.first;
                CropImageView cropView = (CropImageView) this.third;
                try {
                    // The same flag pattern as the branch above, with a different flag, while the
                    // image is read from the given Uri.
                    cropView.J.set(true);
                    cropView.v = uri;
                    Bitmap bitmap = CropImageView.b(cropView, uri);
                    cropView.u.post(new TaskRunnable(5, this, bitmap, false));
                } catch (Exception e) {
                    CropListener listener = (CropListener) this.second;
                    // An error reaches the listener only through the handler post, which happens
                    // only off the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        cropView.u.post(new TaskRunnable(listener, 4, e));
                    }
                } finally {
                    cropView.J.set(false);
                }
                return;
            }
            case 3: {
                Object result = null;
                try {
                    // If call() throws, the exception is dropped and result stays null, so the
                    // consumer still receives a value, null.
                    result = ((ResultCallable) this.first).call();
                } catch (Exception e) {
                }
                // The consumer runs on the handler's thread, wrapped as a kind-11 TaskRunnable.
                ResultConsumer consumer = (ResultConsumer) this.second;
                ((Handler) this.third).post(new TaskRunnable(consumer, 11, result));
                return;
            }
            case 4: {
                // The request and its handler go to the connector held in the first slot.
                Request request = (Request) this.second;
                ResponseHandler handler = (ResponseHandler) this.third;
                ((ServiceConnector) this.first).handleRequest(request, handler);
                return;
            }
            case 5: {
                // Attaches the source and its listener to the connector in the first slot.
                Source source = (Source) this.second;
                ConnectorListener listener = (ConnectorListener) this.third;
                ((ServiceConnector) this.first).attachSource(source, listener);
                return;
            }
            case 6: {
                H1_2 animation = (H1_2) this.second;
                // Start dispatch for the view happens before the animator starts.
                ViewUtils.dispatchStart((View) this.first, animation);
                ((ValueAnimator) this.third).start();
                return;
            }
            case 7: {
                ArrayList pending = (ArrayList) this.first;
                b0_2 operation = (b0_2) this.second;
                // Checking and removing first means an operation is applied at most once, even if
                // this task runs twice.
                if (pending.contains(operation)) {
                    pending.remove(operation);
                    View view = operation.c.E;
                    ViewStateApplier.apply(operation.a, view);
                }
                return;
            }
            case 8: {
                w_2 fragment = (w_2) this.third;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                // Each threshold the counter reaches replays one more callback in order. A value
                // of 3 yields onCreate, onStart and onResume, and 0 yields nothing.
                if (fragment.b > 0) {
                    Bundle saved = fragment.c;
                    // The saved bundle is looked up under the key in the second slot, and onCreate
                    // gets null when nothing was saved.
                    callback.onCreate(saved != null ? saved.getBundle((String) this.second) : null);
                }
                if (fragment.b >= 2) {
                    callback.onStart();
                }
                if (fragment.b >= 3) {
                    callback.onResume();
                }
                if (fragment.b >= 4) {
                    callback.onStop();
                }
                if (fragment.b >= 5) {
                    callback.onDestroy();
                }
                return;
            }
            case 9: {
                x_2 fragment = (x_2) this.third;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                // Same replay as the previous branch, read from this fragment type's counter and
                // saved bundle.
                if (fragment.X > 0) {
                    Bundle saved = fragment.Y;
                    callback.onCreate(saved != null ? saved.getBundle((String) this.second) : null);
                }
                if (fragment.X >= 2) {
                    callback.onStart();
                }
                if (fragment.X >= 3) {
                    callback.onResume();
                }
                if (fragment.X >= 4) {
                    callback.onStop();
                }
                if (fragment.X >= 5) {
                    callback.onDestroy();
                }
                return;
            }
            case 10: {
                // The tracer is checked, initialized and marked as used before any parameters are
                // read.
                Tracer tracer = ((MeasurementWrapper) this.first).impl.core;
                MeasurementImpl.checkComponent(tracer);
                tracer.ensureInitialized();
                tracer.markUsed();
                String appId = (String) this.second;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle bunpack = (Bundle) this.third;
                MeasurementContext context = tracer.context;
                ParamsWrapper paramsWrapper;
                // A null or empty bundle still produces a record, built from an empty parameter
                // set.
                if (bunpack == null || bunpack.isEmpty()) {
                    paramsWrapper = new ParamsWrapper(new Bundle());
                } else {
                    // Works on a copy, so removals and rewrites do not alter the caller's bundle.
                    Bundle bundle = new Bundle(bunpack);
                    Iterator<String> it = bundle.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        // A null key is logged as an error and dropped through the iterator, which
                        // keeps the iteration valid.
                        if (key == null) {
                            MeasurementLogger logger = context.logger;
                            MeasurementContext.checkInitialized(logger);
                            logger.error.logSimple("Param name can't be null");
                            it.remove();
                        } else {
                            ParamsHelper paramsHelper = context.paramsHelper;
                            MeasurementContext.checkReady(paramsHelper);
                            Object sanitize = paramsHelper.sanitize(bundle.get(key), key);
                            // A value that sanitizing turns into null is dropped with a warning
                            // naming the parameter.
                            if (sanitize == null) {
                                MeasurementLogger logger = context.logger;
                                MeasurementContext.checkInitialized(logger);
                                String paramName = context.formatter.formatParam(key);
                                logger.warning.logMessage(paramName, "Param value can't be null");
                                it.remove();
                            } else {
                                paramsHelper = context.paramsHelper;
                                MeasurementContext.checkReady(paramsHelper);
                                // Writes the sanitized value back under the same key.
                                paramsHelper.putParam(key, sanitize, bundle);
                            }
                        }
                    }
                    paramsWrapper = new ParamsWrapper(bundle);
                }
                EventUtils utils = tracer.getUtils();
                b1_2 eventBuilder = c1_2.C();
                eventBuilder.c();
                c1_2.z(0L, (c1_2) eventBuilder.b);
                BaseBundle params = paramsWrapper.bundle;
                Iterator<String> it2 = params.keySet().iterator();
                // Each remaining parameter becomes one builder entry through setParam, and the
                // result is serialized to bytes.
                while (it2.hasNext()) {
                    String key = it2.next();
                    e1 paramBuilder = f1_2.D();
                    paramBuilder.f(key);
                    Object value = params.get(key);
                    Preconditions.checkNotNull(value);
                    utils.setParam(paramBuilder, value);
                    eventBuilder.e(paramBuilder);
                }
                byte[] bytes = ((c1_2) eventBuilder.a()).c();
                MeasurementLogger logSink = tracer.getLogger();
                String formattedAppId = context.formatter.formatAppId(appId);
                logSink.info.log(formattedAppId, Integer.valueOf(bytes.length), "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bytes);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                    // replaced. A return of -1 means the insert failed, and that is only logged.
                    if (tracer.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        tracer.getLogger().error.logMessage(MeasurementLogger.safeString(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e5) {
                    MeasurementLogger logger = tracer.getLogger();
                    StringUtils safeAppId = MeasurementLogger.safeString(appId);
                    logger.error.log(safeAppId, e5, "Error storing default event parameters. appId");
                }
                return;
            }
            case 11: {
                MeasurementWrapper wrapper = (MeasurementWrapper) this.third;
                // Guards that this runs on the measurement worker thread before the property is
                // written.
                wrapper.impl.checkWorkerThread();
                ConditionalUserProperty property = (ConditionalUserProperty) this.first;
                Object value = property.value.value();
                AppMetadata metadata = (AppMetadata) this.second;
                // A null value takes the insert path, and a non-null value takes the update path.
                if (value == null) {
                    wrapper.impl.insertConditionalProperty(property, metadata);
                } else {
                    wrapper.impl.updateConditionalProperty(property, metadata);
                }
                return;
            }
            case 12: {
                MeasurementWrapper wrapper = (MeasurementWrapper) this.third;
                // Same worker-thread guard before the event and string are passed on.
                wrapper.impl.checkWorkerThread();
                wrapper.impl.handleEvent((MeasurementEvent) this.first, (String) this.second);
                return;
            }
            case 13: {
                MeasurementWrapper applicationMeasurementService = (MeasurementWrapper) this.third;
                MeasurementEvent eventToStore = (MeasurementEvent) this.first;
                // A _cmp event whose _cis source is one of the two referrer values is logged as
                // filtered and renamed _cmpx. Its params, origin and timestamp carry over.
                boolean isCmp = "_cmp".equals(eventToStore.name);
                MeasurementImpl measurementImpl = applicationMeasurementService.impl;
                if (isCmp) {
                    ParamsWrapper eventParams = eventToStore.params;
                    if (eventParams != null) {
                        BaseBundle bundle = eventParams.bundle;
                        if (bundle.size() != 0) {
                            String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                MeasurementLogger logger = measurementImpl.logger();
                                logger.debug.logMessage(eventToStore.toString(), "Event has been filtered ");
                                eventToStore = new MeasurementEvent("_cmpx", eventToStore.params, eventToStore.origin, eventToStore.timestamp);
                            }
                        }
                    }
                }
                String name = eventToStore.name;
                ConfigStore configStore = measurementImpl.config;
                EventUtils eventUtils = measurementImpl.utils;
                MeasurementImpl.checkComponent(configStore);
                AppMetadata metadata = (AppMetadata) this.second;
                String appId = metadata.appId;
                // With an empty app id, or no config with a nonzero p(), the event is stored
                // unchanged by the last statement.
                if (!TextUtils.isEmpty(appId)) {
                    LookupMap configs = configStore.configs;
                    v_2 eesEngine = null;
                    M0_2 serviceConfig = (M0_2) configs.getOrDefault(appId, null);
                    if (serviceConfig != null && serviceConfig.p() != 0) {
                        LogSink logSink = measurementImpl.logger().info;
                        String configAppId = metadata.appId;
                        logSink.logMessage(configAppId, "EES config found for");
                        ConfigStore configStore2 = measurementImpl.config;
                        MeasurementImpl.checkComponent(configStore2);
                        if (!TextUtils.isEmpty(configAppId)) {
                            eesEngine = (v_2) configStore2.eesEngines.get(configAppId);
                        }
                        // Config present but no engine loaded for this app: the event is stored
                        // as-is.
                        if (eesEngine == null) {
                            measurementImpl.logger().info.logMessage(configAppId, "EES not loaded for");
                            applicationMeasurementService.storeEvent(eventToStore, metadata);
                            return;
                        }
                        boolean applied;
                        try {
                            MeasurementImpl.checkComponent(eventUtils);
                            HashMap eventParamMap = EventUtils.paramsToMap(eventToStore.params.asBundle(), true);
                            // Maps the name between the two filter name lists, and falls back to
                            // the original name when there is no mapping.
                            String converted = EventNameFilter.convert(name, EventNameFilter.sourceNames, EventNameFilter.targetNames);
                            String eesName = converted == null ? name : converted;
                            applied = eesEngine.b(new c_2(eesName, eventToStore.timestamp, eventParamMap));
                        } catch (zzc e2) {
                            MeasurementLogger logger = measurementImpl.logger();
                            String appName = metadata.appName;
                            logger.error.log(appName, name, "EES error. appId, eventName");
                            applied = false;
                        }
                        if (!applied) {
                            measurementImpl.logger().info.logMessage(name, "EES was not applied to event");
                            applicationMeasurementService.storeEvent(eventToStore, metadata);
                            return;
                        }
                        MeasurementEventNameValue elements = eesEngine.c;
                        // When the engine's edited event differs from the original, the edited one
                        // is converted and stored in place of the input.
                        boolean unchanged = ((c_2) elements.edited).equals((c_2) elements.original);
                        MeasurementEventNameValue current = eesEngine.c;
                        if (!unchanged) {
                            measurementImpl.logger().info.logMessage(name, "EES edited event");
                            MeasurementImpl.checkComponent(eventUtils);
                            applicationMeasurementService.storeEvent(EventUtils.toEvent((c_2) current.edited), metadata);
                        } else {
                            applicationMeasurementService.storeEvent(eventToStore, metadata);
                        }
                        // Events the engine created are stored after the main event, in list
                        // order.
                        if (!((ArrayList) eesEngine.c.created).isEmpty()) {
                            for (c_2 created : (ArrayList<c_2>) current.created) {
                                MeasurementLogger logger = measurementImpl.logger();
                                logger.info.logMessage(created.a, "EES logging created event");
                                MeasurementImpl.checkComponent(eventUtils);
                                applicationMeasurementService.storeEvent(EventUtils.toEvent(created), metadata);
                            }
                        }
                        return;
                    }
                }
                applicationMeasurementService.storeEvent(eventToStore, metadata);
                return;
            }
            case 14: {
                MeasurementWrapper wrapper = (MeasurementWrapper) this.third;
                wrapper.impl.checkWorkerThread();
                UserProperty property = (UserProperty) this.first;
                Object value = property.value();
                AppMetadata metadata = (AppMetadata) this.second;
                // A null value clears the property by name, and any other value sets it.
                if (value == null) {
                    wrapper.impl.clearUserProperty(property.name, metadata);
                } else {
                    wrapper.impl.setUserProperty(property, metadata);
                }
                return;
            }
            case 15: {
                NetworkManager networkManager = ((NetworkClient) this.third).context.networkManager;
                // Connectivity is checked before the connection opens.
                MeasurementContext.checkInitialized(networkManager);
                networkManager.checkConnectivity();
                int statusCode = 0;
                Map<String, List<String>> headers = null;
                HttpURLConnection httpURLConnection = null;
                byte[] responseBody;
                try {
                    URL url = (URL) this.first;
                    // Empty block: only takes and releases the lock on the connection factory class.
                    synchronized (O_2.class) {}
                    URLConnection urlConnection = url.openConnection();
                    // A URL whose connection is not HTTP fails as an IOException and follows the
                    // same reporting path as network errors.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) urlConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    // Connect timeout 60 s, read timeout 61 s.
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status and its headers are reported as
                    // they are.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    // The status is read before the body, so a failure while reading the body
                    // still reports the status code received.
                    statusCode = httpURLConnection.getResponseCode();
                    headers = httpURLConnection.getHeaderFields();
                    responseBody = NetworkClient.readBody(httpURLConnection);
                } catch (IOException e3) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    deliverResult(statusCode, e3, null, headers);
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    deliverResult(statusCode, null, null, headers);
                    throw th;
                }
                // Success path: disconnect, then deliver the status and the body read.
                httpURLConnection.disconnect();
                deliverResult(statusCode, null, responseBody, headers);
                return;
            }
            case 16: {
                AppMetadata appMetadata = (AppMetadata) this.first;
                V instanceIdCallback = (V) this.second;
                MeasurementManager measurementManager = (MeasurementManager) this.third;
                String appInstanceId = null;
                try {
                    // The id is fetched only with analytics storage consent, and is then saved to
                    // both the store and the settings.
                    if (measurementManager.getSettings().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AnalyticsService analyticsService = measurementManager.service;
                        // This return still runs the finally block, so the callback gets null.
                        if (analyticsService == null) {
                            measurementManager.logger().error.logSimple("Failed to get app instance id");
                            return;
                        }
                        appInstanceId = analyticsService.getAppInstanceId(appMetadata);
                        if (appInstanceId != null) {
                            measurementManager.getStore().setAppInstanceId(appInstanceId);
                            measurementManager.getSettings().appInstanceId.set(appInstanceId);
                        }
                        measurementManager.resetCache();
                        return;
                    }
                    measurementManager.logger().verbose.logSimple("Analytics storage consent denied; will not get app instance id");
                    // Without consent, any stored id is cleared in both places.
                    measurementManager.getStore().setAppInstanceId(null);
                    measurementManager.getSettings().appInstanceId.set(null);
                    return;
                } catch (RemoteException e4) {
                    measurementManager.logger().error.logMessage(e4, "Failed to get app instance id");
                    return;
                } finally {
                    // Runs on every path, so the callback always receives something, null after a
                    // missing service, denied consent or a RemoteException.
                    measurementManager.getCallbacks().deliver(appInstanceId, instanceIdCallback);
                }
            }
            case 17: {
                AtomicReference atomicReference = (AtomicReference) this.first;
                MeasurementManager measurementManager2 = (MeasurementManager) this.third;
                // The work runs under the reference's monitor, and notify in finally runs on every
                // path, the early returns included. A thread waiting on this reference therefore
                // wakes even if the value was never set.
                synchronized (atomicReference) {
                    try {
                        if (measurementManager2.getSettings().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AnalyticsService analyticsService2 = measurementManager2.service;
                            if (analyticsService2 == null) {
                                measurementManager2.logger().error.logSimple("Failed to get app instance id");
                                return;
                            }
                            // The value from the service is published in the reference before it
                            // is copied to the store and settings.
                            atomicReference.set(analyticsService2.getAppInstanceId((AppMetadata) this.second));
                            String appInstanceId = (String) atomicReference.get();
                            if (appInstanceId != null) {
                                measurementManager2.getStore().setAppInstanceId(appInstanceId);
                                measurementManager2.getSettings().appInstanceId.set(appInstanceId);
                            }
                            measurementManager2.resetCache();
                            return;
                        }
                        measurementManager2.logger().verbose.logSimple("Analytics storage consent denied; will not get app instance id");
                        measurementManager2.getStore().setAppInstanceId(null);
                        measurementManager2.getSettings().appInstanceId.set(null);
                        atomicReference.set(null);
                    } catch (RemoteException e5) {
                        measurementManager2.logger().error.logMessage(e5, "Failed to get app instance id");
                    } finally {
                        atomicReference.notify();
                    }
                }
                return;
            }
            case 18: {
                AppMetadata appMetadata2 = (AppMetadata) this.first;
                MeasurementManager measurementManager3 = (MeasurementManager) this.third;
                AnalyticsService analyticsService3 = measurementManager3.service;
                // Without a bound service the parameters are dropped and an error is logged. A
                // RemoteException is logged the same way.
                if (analyticsService3 == null) {
                    measurementManager3.logger().error.logSimple("Failed to send default event parameters to service");
                } else {
                    try {
                        analyticsService3.sendDefaultParams((Bundle) this.second, appMetadata2);
                    } catch (RemoteException e42) {
                        measurementManager3.logger().error.logMessage(e42, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            default: {
                // Reached by any type not matched above. It logs and finishes the job with the
                // parameters in the third slot, and the service must implement JobFinisher.
                JobHolder jobHolder = (JobHolder) this.first;
                ((MeasurementLogger) this.second).info.logSimple("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) (Service) jobHolder.service).finishJob((JobParameters) this.third);
                return;
            }
        }
    }
}
