// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public class A1_2 extends MeasurementComponent {
    public final AtomicLong d = new AtomicLong();

    public A1_2(l0 owner) {
        super(owner);
    }

    public static boolean O(Context context) {
        return false;
    }

    public static boolean h0(Context context) {
        return false;
    }

    public static boolean V(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        return !Objects.equals(gmpAppId, storedGmpAppId) || !Objects.equals(adMobAppId, storedAdMobAppId);
    }

    public boolean j0(String debugAppId, String appId) {
        return debugAppId != null && debugAppId.equals(appId);
    }

    public long o0() {
        return 0L;
    }

    public boolean k0(String permission) {
        return a.a.checkCallingOrSelfPermission(permission) == 0;
    }

    public boolean f0(String kind, String name) {
        return name != null;
    }
}
