package com.applovin.impl;

import app.tabs.TabConfigurer;
import app.tabs.TabEntry;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** The app's merged lambda R8 placed here: kind 20 = MainActivity's SDK-init listener, which does nothing;
 * kind 21 = the customize colour tabs' titles (foreground, background). */
public final class K0_2 implements AppLovinSdk.SdkInitializationListener, TabConfigurer {
    /**
     * The kind is not stored, so one instance can serve either role.
     */
    public K0_2(int kind) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }

    @Override
    public void onTabChanged(int position, TabEntry tab) {
        // Position 0 is the foreground tab; every other position is titled background.
        tab.a(position == 0 ? com.galvenix.qrcodegeneratorscanner.R.string.create_foreground : com.galvenix.qrcodegeneratorscanner.R.string.create_background);
    }
}
