/*
 * Builds the About screen by inflating its layout and looking up each required child view in turn,
 * attaching the layout only once every lookup has succeeded. The version label shows the app's
 * version name, and for premium users it takes a color resolved from the theme. The terms and
 * privacy labels each get a PolicyLinkListener, told apart by the integer 0 or 1. If any required
 * view is absent, the id last tried is turned into a resource name and thrown in a
 * NullPointerException.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities;

import app.shared.AppSettings;

import app.support2.CompositeHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.ReflectionHelper;
import app.ui.upgrade.PolicyLinkListener;

import binding.ViewFinder;

import com.galvenix.qrcodegeneratorscanner.R;
import java.util.Locale;

import layouts.IncludedViewBinding;

import base.BaseActivity;

public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        
        LinearLayout linearLayout = (LinearLayout) inflate;
        // Id of the child view looked up last, reported if it is missing
        int missingId = R.id.about_toolbar;
        // Each nested check sets missingId before its lookup, so on failure missingId names the
        // first view not found. For example, if the privacy label is absent, the lookups stop
        // there and the exception reports R.id.privacy.
        View toolbarView = ViewFinder.findChild(R.id.about_toolbar, inflate);
        if (toolbarView != null) {
            IncludedViewBinding include_toolbar = IncludedViewBinding.bind(toolbarView);
            missingId = R.id.copyright;
            TextView copyright = (TextView) ViewFinder.findChild(R.id.copyright, inflate);
            if (copyright != null) {
                missingId = R.id.privacy;
                TextView privacy = (TextView) ViewFinder.findChild(R.id.privacy, inflate);
                if (privacy != null) {
                    missingId = R.id.terms_of_service;
                    TextView termsOfService = (TextView) ViewFinder.findChild(R.id.terms_of_service, inflate);
                    if (termsOfService != null) {
                        missingId = R.id.version;
                        TextView version = (TextView) ViewFinder.findChild(R.id.version, inflate);
                        if (version != null) {
                            // The layout is attached only after all five views are found, so a
                            // missing view throws before any partial screen is shown.
                            setContentView(linearLayout);
                            setupToolbar(include_toolbar, getString(R.string.about_title), true);

                            String appVersion = ReflectionHelper.getVersionName(this);
                            version.setText(String.format(getString(R.string.version_format), appVersion));
                            boolean premium = AppSettings.getInstance(this).isPremium();
                            if(premium){
                                CompositeHelper.getInstance().getClass();
                                // Runs only for premium users: the brandColor attribute is
                                // resolved from the current theme into a color for the version
                                // text.
                                int resolveThemeValue = CompositeHelper.resolveThemeValue(this, R.attr.brandColor);
                                version.setTextColor(resolveThemeValue);
                            }

                            // Locale.ENGLISH fixes how the formatted text is rendered, whatever
                            // the device locale is.
                            copyright.setText(String.format(Locale.ENGLISH,getString(R.string.copyright_format),"2025"));

                            // The second constructor argument tells the two listeners apart: 0 is
                            // attached to the terms label and 1 to the privacy label.
                            PolicyLinkListener policyLinkListener = new PolicyLinkListener(this, 0);
                            termsOfService.setOnClickListener(policyLinkListener);

                            PolicyLinkListener policyLinkListener2 = new PolicyLinkListener(this, 1);
                            privacy.setOnClickListener(policyLinkListener2);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
