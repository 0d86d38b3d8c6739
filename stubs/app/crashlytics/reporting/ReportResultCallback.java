// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.crashlytics.reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.reports.CrashlyticsReport;

public final class ReportResultCallback {
    public ReportResultCallback(ReportRateLimiter limiter, TaskCompletionSource source, boolean flow, CrashlyticsReport report) {
    }
}
