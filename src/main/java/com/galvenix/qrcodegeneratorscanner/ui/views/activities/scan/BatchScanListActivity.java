/*
 * Shows the codes gathered in a batch scan, which arrive in the "batch_scan_list" intent extra.
 * When the user presses back, it returns the adapter's current items under that same key with
 * RESULT_OK. onCreate binds the list, gets the scan-history and scan-result view models, and
 * observes their items and events through BatchScanObserver and ActivityObserver. It starts a
 * background thread with the history view model, the incoming list and the application context,
 * and it offers the same select action mode as the history screens.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.emoji2.text.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanResultViewModel;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;

import common.AppDataSources;
import common.ItemCategoryBinding;

import java.util.ArrayList;

import widgets.IncludedViewBinding;

import layouts.ActionItemBinding;

import base.BaseActivity;

import callbacks.ActivityObserver;
import callbacks.SelectionCallback;

import scanning.BatchScanListAdapter;
import scanning.BatchScanObserver;

public class BatchScanListActivity extends BaseActivity {

	/**
	 * Selected count shown in the action-mode title when select mode starts.
	 */
	public static final int INITIAL_COUNT = 0;
	public ItemCategoryBinding binding;
	/**
	 * Replaced in onCreate by the intent extra, and becomes null if the intent carries no such
	 * extra.
	 */
	public ArrayList batchItems = new ArrayList<>();
	public ScanHistoryViewModel historyViewModel;
	public ScanResultViewModel scanViewModel;
	public BatchScanListAdapter adapter;
	public ActionMode actionMode;

	@Override
	public final void onBackPressed() {
		// Create an intent to return the result
		Intent resultIntent = new Intent();
		// Copies the adapter's items into a new list so the result holds the current items; each
		// item must be Parcelable to go into the extra.
		resultIntent.putParcelableArrayListExtra("batch_scan_list", new ArrayList<>(adapter.items));
		setResult(RESULT_OK, resultIntent);
		// Back is handled here without calling super, so finish() both closes the screen and
		// delivers the result set just above.
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ItemCategoryBinding.inflate(getLayoutInflater());
		Intent intent = getIntent();
		// Read before the views are set up, because the list is handed to the background thread at
		// the end of onCreate.
		batchItems = intent.getParcelableArrayListExtra("batch_scan_list");

		setContentView((LinearLayout) binding.root);

		this.setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.batch_scan_title), true);

		historyViewModel = (ScanHistoryViewModel) new AppDataSources(this).get(ScanHistoryViewModel.class);
		scanViewModel = (ScanResultViewModel) new AppDataSources(this).get(ScanResultViewModel.class);

		((ActionItemBinding) binding.actionItem).text.setText(R.string.empty_scan_history);
		adapter = new BatchScanListAdapter(this);
		((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) binding.recycler).setAdapter(adapter);

		// History items and open events go to BatchScanObserver in modes 0 and 1.
		historyViewModel.scanHistoryItems.observe(this, new BatchScanObserver(this, 0));

		scanViewModel.openEvent.observe(this, new BatchScanObserver(this, 1));
		scanViewModel.actionEvent.observe(this, new ActivityObserver(2, this));

		Context applicationContext = historyViewModel.getApplication().getApplicationContext();
		// The thread gets the application context rather than this activity, so the activity is
		// not held by the background work.
		new Thread(new j_2(historyViewModel, batchItems, applicationContext, 16)).start();

		registerForContextMenu((RecyclerView) binding.recycler);

	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_select, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_select) {
			// Mode 3 selects this screen's behaviour in the shared SelectionCallback; the adapter
			// is then set to selection with nothing selected.
			actionMode = startActionMode(new SelectionCallback(this, 3));

			adapter.selectionMode = true;
			adapter.setAllSelected(false); // Initially unselect all items
			updateActionModeTitle(INITIAL_COUNT);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Does nothing outside action mode; with selectedCount 5 the title is "5 " followed by the
	 * selected string.
	 */
	public final void updateActionModeTitle(int selectedCount) {
		if (actionMode != null) {
			actionMode.setTitle(selectedCount + " " + getString(R.string.selected));
		}
	}
}
