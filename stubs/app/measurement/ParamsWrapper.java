// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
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
