// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import android.os.Bundle;

public class ParamsWrapper {
    public final Bundle bundle;

    public ParamsWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle asBundle() {
        return new Bundle(bundle);
    }
}
