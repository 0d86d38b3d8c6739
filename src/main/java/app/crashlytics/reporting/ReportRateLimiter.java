/*
 * Throttles crash report delivery using settings-derived rates. It keeps a bounded queue that
 * feeds a single-thread executor, plus a step value that rises while that queue stays full and
 * falls otherwise. sendReport hands each report to the transport at highest priority. The report
 * task calls sendReport and then create(), and uses the returned step as the exponent of its
 * post-send delay.
 */
package app.crashlytics.reporting;

import app.transport.ResultHolder;

import android.os.SystemClock;
import android.util.Log;

import app.common.SendCounter;
import app.datatransport.Priority;
import app.datatransport.TransportRequest;
import app.model.TransportEvent;
import app.reports.CrashlyticsReport;
import settings.SettingsData;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
    public final ResultHolder transport;
    public final double eventsPerMinute;
    public final double backoffBase;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final long replenishIntervalMs;
    public final ThreadPoolExecutor executor;
    public final SendCounter stats;
    /**
     * Step in 0..100 that create() adjusts. lastUpdateMs holds 0 until the first create() call
     * starts the clock.
     */
    public int currentRate;
    public long lastUpdateMs;
    public final long createdAtMs;

    public ReportRateLimiter(ResultHolder transport, SettingsData settings, SendCounter stats) {
        double eventsPerMinute = settings.eventsPerMinute;
        long replenishInterval = settings.replenishSeconds * 1000L;
        this.eventsPerMinute = eventsPerMinute;
        this.backoffBase = settings.backoffBase;
        this.replenishIntervalMs = replenishInterval;
        this.transport = transport;
        this.stats = stats;
        this.createdAtMs = SystemClock.elapsedRealtime();
        // The cast truncates, so 10.7 events per minute gives a capacity of 10. ArrayBlockingQueue
        // rejects a capacity below 1, so the rate must be at least 1.
        this.queueCapacity = (int) eventsPerMinute;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // One core and one maximum thread means queued work runs strictly one item at a time, and
        // the bounded queue holds what waits.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentRate = 0;
        this.lastUpdateMs = 0L;
    }

    /*
     * Raises the rate step by one per elapsed interval while the queue is full,
     * lowers it otherwise; the step stays within 0..100.
     */
    public final int create() {
        // The first call starts timing from now, so it sees zero elapsed intervals and leaves the
        // step unchanged.
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Example: a 60000 ms interval and 150000 ms elapsed give 2 intervals. The interval must
        // be nonzero, or this long division throws ArithmeticException.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.replenishIntervalMs);
        int desiredRate = this.queue.size() == this.queueCapacity ? Math.min(100, this.currentRate + elapsedIntervals) : Math.max(0, this.currentRate - elapsedIntervals);
        // The timestamp moves only when the step changes, so partial intervals keep accumulating
        // across calls until a whole one passes.
        if (this.currentRate != desiredRate) {
            this.currentRate = desiredRate;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return desiredRate;
    }

    public final void sendReport(CrashlyticsReport crashlyticsReport, TaskCompletionSource taskCompletionSource) {
        String reportInfo = "Sending report through Google DataTransport: " + crashlyticsReport.identifier;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", reportInfo, null);
        }
        // True only within the first 2000 ms after this limiter was built. The flag goes to the
        // result callback together with the report.
        boolean useAnalyticsFlow = SystemClock.elapsedRealtime() - this.createdAtMs < 2000L;
        TransportEvent event = crashlyticsReport.event;
        this.transport.send(new TransportRequest(event, Priority.HIGHEST), new ReportResultCallback(this, taskCompletionSource, useAnalyticsFlow, crashlyticsReport));
    }
}
