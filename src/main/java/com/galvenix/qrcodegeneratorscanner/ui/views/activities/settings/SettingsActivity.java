/*
 * Builds the settings screen by inflating its layout by hand and checking that the fragment
 * container and the toolbar are present. It then shows a toolbar titled with the settings string
 * and places a SettingsFragment in the container. If the application object is a QRCodeGenApp, its
 * locale is copied into this activity.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.settings;

import app.scanner.SettingsFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util.Delegate;

import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.R;

import viewlookup.ViewFinder;

import java.util.Locale;

import layouts.IncludedViewBinding;

import base.BaseActivity;

public class SettingsActivity extends BaseActivity {
    /**
     * Holds the root layout and the bound toolbar; it is set only after both required views are
     * found.
     */
    public Delegate binding;
    public Locale locale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Records which required id to report if a lookup fails: it starts as the container and
        // switches to the toolbar once the container is found.
        int missingId = R.id.setting_container;
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.setting_container, view) != null) {
            View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, view);
            if (toolbarView != null) {
                IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbarView);
                LinearLayout root = (LinearLayout) view;
                binding = new Delegate(root, toolbarBinding);

                setContentView(root);
                setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.settings_title), true);

                // replace is used rather than add, so this commit leaves the container holding
                // just the new SettingsFragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.setting_container, new SettingsFragment())
                        .commit();

                if (getApplication() instanceof QRCodeGenApp) {
                    locale = ((QRCodeGenApp) getApplication()).locale;
                }
                return;
            }
            missingId = R.id.app_bar_toolbar;
        }
        // This point is reached only when a lookup returned null, so the resource name of
        // missingId makes the exception name the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
