// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import android.app.job.JobParameters;

public interface JobFinisher {
    void finishJob(JobParameters params);
}
