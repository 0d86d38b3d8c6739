// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import android.os.Bundle;

import java.util.HashMap;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.e1;

public class EventUtils {
    public static HashMap paramsToMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) map.put(key, bundle.get(key));
        return map;
    }

    public static MeasurementEvent toEvent(c_2 event) {
        Bundle bundle = new Bundle();
        return new MeasurementEvent(event.a, new ParamsWrapper(bundle), "app", event.b);
    }

    public void setParam(e1 param, Object value) {
    }
}
