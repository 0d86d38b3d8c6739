/*
 * Adapts PreferenceFragmentCompat's callbacks to short-named hooks. onCreatePreferences hands the
 * root key to the abstract X. onViewCreated and onResume run the superclass first, then call K and
 * G, which do nothing unless a subclass overrides them. The final helpers forward straight to the
 * fragment's own lookups.
 */
package x0;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/** PreferenceFragmentCompat with R8's names for its callbacks; the real callbacks hand on to them. */
public abstract class r_2 extends PreferenceFragmentCompat {
    public boolean C;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        X(rootKey);
    }

    public abstract void X(String rootKey);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // K runs only after the superclass has handled the new view, so overrides work on a set-up
        // fragment view.
        K(view, savedInstanceState);
    }

    public void K(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    public void G() {
    }

    public final Preference W(String key) {
        return findPreference(key);
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    /**
     * Unlike O, which uses requireActivity and throws when the fragment is detached, h can return
     * null.
     */
    public final FragmentActivity h() {
        return getActivity();
    }

    public final Resources m() {
        return getResources();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    public final void U(Intent intent) {
        startActivity(intent);
    }
}
