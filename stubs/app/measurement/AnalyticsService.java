// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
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
