// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class AnalyticsService {
    public String getAppInstanceId(AppMetadata metadata) throws RemoteException {
        return null;
    }

    public void sendDefaultParams(Bundle params, AppMetadata metadata) throws RemoteException {
    }
}
