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

import java.util.Locale;

import layouts.IncludedViewBinding;

import base.BaseActivity;

public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558428, null, false);
        
        LinearLayout linearLayout = (LinearLayout) inflate;
        // Id of the child view looked up last, reported if it is missing
        int missingId = 2131362599;
        // Each lookup sets missingId before it runs, so the exception at the end names the first
        // required child that was not found.
        View toolbarView = ViewFinder.findChild(2131362599, inflate);
        if (toolbarView != null) {
            IncludedViewBinding include_toolbar = IncludedViewBinding.bind(toolbarView);
            missingId = 2131362633;
            TextView copyright = (TextView) ViewFinder.findChild(2131362633, inflate);
            if (copyright != null) {
                missingId = 2131362667;
                TextView privacy = (TextView) ViewFinder.findChild(2131362667, inflate);
                if (privacy != null) {
                    missingId = 2131362679;
                    TextView termsOfService = (TextView) ViewFinder.findChild(2131362679, inflate);
                    if (termsOfService != null) {
                        missingId = 2131362685;
                        TextView version = (TextView) ViewFinder.findChild(2131362685, inflate);
                        if (version != null) {
                            // The content view is set only after every required child has been
                            // found.
                            setContentView(linearLayout);
                            setupToolbar(include_toolbar, getString(2131951940), true);

                            String appVersion = ReflectionHelper.getVersionName(this);
                            version.setText(String.format(getString(2131952131), appVersion));
                            boolean premium = AppSettings.getInstance(this).isPremium();
                            // Premium users get a theme-resolved colour on the version line;
                            // others keep the layout's default colour.
                            if(premium){
                                CompositeHelper.getInstance().getClass();
                                int resolveThemeValue = CompositeHelper.resolveThemeValue(this, 2130968727);
                                version.setTextColor(resolveThemeValue);
                            }

                            // Formatted with Locale.ENGLISH so the year digits do not change with
                            // the device locale.
                            copyright.setText(String.format(Locale.ENGLISH,getString(2131951710),"2025"));

                            // The integer argument picks which policy link opens: 0 for the terms
                            // of service, 1 for the privacy policy.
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
        // Only reached when a required child is missing; the activity never shows a partly bound
        // layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
