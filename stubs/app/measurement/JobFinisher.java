// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

import android.app.job.JobParameters;

public interface JobFinisher {
    void finishJob(JobParameters params);
}
