/*
 * Opens the value of a scanned code in a WebView with JavaScript enabled. The value comes from the
 * "scan_result" extra: URL results keep their text as the toolbar title, while text, product and
 * barcode results hide that title. loadUrl loads a network URL directly and turns any other value
 * into a web search. The refresh menu item runs the same loadUrl again. The activity registers
 * with the ScanResultSink singleton once setup finishes, and unregisters both on back and in
 * onDestroy.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan;

import db.ScanResultSink;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.BarcodeData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import common.HistoryDatabaseHelper;

import androidx.appcompat.app.ActionBar;

import viewutil.ViewFinder;

import base.BaseActivity;

import scanning.LinkWebViewClient;

public class OpenLinkActivity extends BaseActivity {
	/**
	 * Built in onCreate from the root layout, the toolbar binding and the web view.
	 */
	public HistoryDatabaseHelper binding;
	/**
	 * Set from the scan result and read by loadUrl; stays null when the result is none of the four
	 * handled types.
	 */
	public String url;

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Unregisters from the scan sink on back; onDestroy also unregisters for other ways of
		// leaving this screen.
		ScanResultSink.getInstance().unregister(this);
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, so it also covers leaving the screen by means other
		// than back.
		ScanResultSink.getInstance().unregister(this);
		super.onDestroy();
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = getLayoutInflater().inflate(R.layout.activity_open_link, null, false);
		// The layout root must be a LinearLayout for this cast to succeed.
		LinearLayout layout = (LinearLayout) rootView;

		// Bind the child views, failing with the id of the first missing one
		int missingId = R.id.app_bar_toolbar;
		View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, rootView);
		if (toolbarView != null) {
			MaterialToolbar toolbar = (MaterialToolbar) toolbarView;
			// Looked up inside the toolbar view rather than the root, so a missing title gets its
			// own throw naming toolbar_title.
			MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(R.id.toolbar_title, toolbarView);
			if (titleView == null) {
				String resourceName = toolbarView.getResources().getResourceName(R.id.toolbar_title);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			H1_2 toolbarBinding = new H1_2(29, toolbar, titleView, false);
			missingId = R.id.link_web_view;
			WebView webView = (WebView) ViewFinder.findChildViewById(R.id.link_web_view, rootView);
			if (webView != null) {
				binding = new HistoryDatabaseHelper(layout, toolbarBinding, webView, 24);
				setContentView(layout);

				// A missing extra gives null, which fails every instanceof test below and leaves
				// url null.
				ScanResultData scanResult = getIntent().getParcelableExtra("scan_result");

				// Only URL results keep the title visible; each other branch hides the text view
				// setupToolbar just filled, using INVISIBLE so its space is kept.
				if (scanResult instanceof UrlData) {
					UrlData data = (UrlData) scanResult;
					setupToolbar((H1_2) binding.toolbarBinding, data.getUrl());
					url = data.getUrl();
				} else if (scanResult instanceof TextData) {
					TextData data = (TextData) scanResult;
					setupToolbar((H1_2) binding.toolbarBinding, data.getText());
					((MaterialTextView) ((H1_2) binding.toolbarBinding).c).setVisibility(View.INVISIBLE);
					url = data.getText();
				} else if (scanResult instanceof ProductData) {
					ProductData data = (ProductData) scanResult;
					setupToolbar((H1_2) binding.toolbarBinding, data.getText());
					((MaterialTextView) ((H1_2) binding.toolbarBinding).c).setVisibility(View.INVISIBLE);
					url = data.getText();
				} else if (scanResult instanceof BarcodeData) {
					BarcodeData data = (BarcodeData) scanResult;
					setupToolbar((H1_2) binding.toolbarBinding, data.getText());
					((MaterialTextView) ((H1_2) binding.toolbarBinding).c).setVisibility(View.INVISIBLE);
					url = data.getText();
				}

				// Enable JavaScript
				((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);

				((WebView) binding.webView).setWebViewClient(new LinkWebViewClient());

				// Load the URL
				loadUrl();

				// Registration happens only after every view was found and the first load began.
				ScanResultSink.getInstance().register(this);
				return;
			}
		}
		// Reached when the toolbar or web view lookup returned null; the message names the first
		// missing id.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_open_link, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// Refresh reloads the current value through the same URL-or-search choice as the first
		// load.
		if (item.getItemId() == R.id.action_refresh) {
			loadUrl();
			return true;
		}

		if (item.getItemId() == R.id.action_refresh) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Installs the toolbar as the support action bar and puts the value into its text view. It
	 * turns off the default title so only that text shows, and uses a close icon for the up
	 * button; the null check covers an activity without an action bar.
	 */
	public final void setupToolbar(H1_2 toolbarBinding, String url) {
		setSupportActionBar((MaterialToolbar) toolbarBinding.b);
		((MaterialTextView) toolbarBinding.c).setText(url);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowHomeEnabled(true);
			ab.setHomeAsUpIndicator(
					R.drawable.ic_close_toolbar);
		}
	}

	public final void loadUrl() {
		// isNetworkUrl accepts http and https values. Plain text such as "hello" fails it, so a
		// search address with that text appended is loaded instead.
		if (URLUtil.isNetworkUrl(url)) {
			// Valid web URL, load directly
			((WebView) binding.webView).loadUrl(url);
		} else {
			// Not a web URL, use as a search query
			String searchQuery = "https://www.google.com/search?q=" + "+" + url;
			((WebView) binding.webView).loadUrl(searchQuery);
		}
	}
}
