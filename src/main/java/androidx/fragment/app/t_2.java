/*
 * Routes Fragment's lifecycle callbacks to empty hook methods that subclasses override, and adds
 * short final wrappers around common Fragment calls. onCreate, onPause, onResume, onStart and
 * onStop call super first and then their hook. onViewCreated, onHiddenChanged and
 * onSaveInstanceState call only their hook. onCreateView returns whatever z returns, and by
 * default z returns Fragment's own view.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/** Fragment with R8's names for its callbacks; the real callbacks hand on to them. */
public class t_2 extends Fragment {
    public boolean C;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    public void y(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container, savedInstanceState);
    }

    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        K(view, savedInstanceState);
    }

    public void K(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        E(hidden);
    }

    public void E(boolean hidden) {
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    public void F() {
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    public void G() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super is not called, so only what H writes ends up in outState here.
        H(outState);
    }

    public void H(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        I();
    }

    public void I() {
    }

    @Override
    public void onStop() {
        super.onStop();
        J();
    }

    public void J() {
    }

    /**
     * Lets outside code deliver a request code, result code and data to this fragment's
     * onActivityResult.
     */
    public void w(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * registerForActivityResult must run before the fragment is created, so N belongs in field
     * setup or early in creation. The launcher it returns is wrapped in m_2.
     */
    public final m_2 N(ActivityResultContract contract, ActivityResultCallback callback) {
        return new m_2(registerForActivityResult(contract, callback));
    }

    /**
     * O uses requireActivity and throws IllegalStateException when the fragment is not attached,
     * while h returns null in that case.
     */
    public final FragmentActivity O() {
        return requireActivity();
    }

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

    /**
     * getViewLifecycleOwner throws when the fragment has no view, so p is only valid between
     * onCreateView and onDestroyView.
     */
    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    public final boolean s() {
        return isAdded();
    }
}
