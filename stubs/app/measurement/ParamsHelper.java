// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import android.os.Bundle;

public class ParamsHelper {
    public Object sanitize(Object value, String name) {
        return value;
    }

    public void putParam(String name, Object value, Bundle bundle) {
    }
}
