// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

import android.os.Bundle;

public class ParamsHelper {
    public Object sanitize(Object value, String name) {
        return value;
    }

    public void putParam(String name, Object value, Bundle bundle) {
    }
}
