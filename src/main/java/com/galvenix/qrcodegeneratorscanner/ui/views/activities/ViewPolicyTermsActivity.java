/*
 * Shows either the privacy policy or the terms page in a WebView, chosen by the is_policy_url
 * intent extra, with caching turned off. A missing toolbar or web view aborts with a
 * NullPointerException naming that view.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galvenix.qrcodegeneratorscanner.R;

import viewutils.ViewFinder;

import layouts.IncludedViewBinding;

import base.BaseActivity;

public class ViewPolicyTermsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncludedViewBinding toolbarBinding;
        WebView webView;
        View root = getLayoutInflater().inflate(R.layout.activity_policy_terms, null, false);
        LinearLayout rootLayout = (LinearLayout) root;
        int missingId = R.id.app_bar_toolbar;
        View toolbarView = ViewFinder.findView(R.id.app_bar_toolbar, root);
        if (toolbarView != null) {
            toolbarBinding = IncludedViewBinding.bind(toolbarView);
            webView = (WebView) ViewFinder.findView(R.id.policy_web_view, root);
            if (webView != null) {
                setContentView(rootLayout);
                // An absent extra defaults to false, so the terms title and page are shown.
                boolean isPolicyUrl = getIntent().getBooleanExtra("is_policy_url", false);
                setupToolbar(toolbarBinding, isPolicyUrl ? getString(R.string.privacy_policy) : getString(R.string.terms_conditions_title), true);
                // LOAD_NO_CACHE makes the WebView load the page from the network rather than from
                // its cache.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.loadUrl(isPolicyUrl ? "https://vendor.example/app/privacypolicy.html"
                        : "https://vendor.example/app/terms.html");
                return;
            }
            // missingId changes only after the toolbar check passes, so the exception names the
            // web view only when that lookup failed.
            missingId = R.id.policy_web_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
