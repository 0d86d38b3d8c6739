// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.content.SharedPreferences;

public class F0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public A0_2 a;

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
