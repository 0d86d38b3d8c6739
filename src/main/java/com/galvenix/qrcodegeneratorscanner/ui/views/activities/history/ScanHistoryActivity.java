/*
 * Lists the user's scan history in a vertical list with a select mode for acting on several
 * entries. onCreate binds the shared item layout, gets the scan-history and scan-result view
 * models, and attaches a ScanHistoryAdapter built from this activity alone. It observes the
 * history items, deleted counts, and the scan view model's open and action events. Then it starts
 * a HistoryTask on a new thread with the application context and registers the list for a context
 * menu.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.history;

import android.content.Context;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.ui.ScanHistoryAdapter;
import app.history.ui.ScanHistoryResultHandler;

import app.scan.ScanResultViewModel;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;

import common.AppDataSources;
import common.ItemCategoryBinding;

import widgets.IncludedViewBinding;

import layouts.ActionItemBinding;

import base.BaseActivity;

import listeners.ActivityListener;

import callbacks.ActivityObserver;
import callbacks.SelectionCallback;

public class ScanHistoryActivity extends BaseActivity {
	public ItemCategoryBinding binding;
	public ScanHistoryViewModel historyViewModel;
	public ScanResultViewModel scanViewModel;
	public ScanHistoryAdapter adapter;
	public ActionMode actionMode;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ItemCategoryBinding.inflate(getLayoutInflater());
		setContentView((LinearLayout) binding.root);

		this.setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.scan_history_title), true);

		historyViewModel = (ScanHistoryViewModel) new AppDataSources(this).get(ScanHistoryViewModel.class);
		scanViewModel = (ScanResultViewModel) new AppDataSources(this).get(ScanResultViewModel.class);

		((ActionItemBinding) binding.actionItem).text.setText(R.string.empty_scan_history);
		// Unlike the create-history adapter, this one receives no view model.
		adapter = new ScanHistoryAdapter(this);
		((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) binding.recycler).setAdapter(adapter);

		// Items and open events go to ScanHistoryResultHandler in modes 0 and 1, while deleted
		// counts and action events use other listener types.
		historyViewModel.scanHistoryItems.observe(this, new ScanHistoryResultHandler(this, 0));
		historyViewModel.deletedScanCount.observe(this, new ActivityListener(2, this));
		scanViewModel.openEvent.observe(this, new ScanHistoryResultHandler(this, 1));
		scanViewModel.actionEvent.observe(this, new ActivityObserver(1, this));

		// The task receives the application's context rather than this activity, so the background
		// work does not keep the activity reachable.
		Context applicationContext = historyViewModel.getApplication().getApplicationContext();
		new Thread(new HistoryTask(historyViewModel, applicationContext, 0)).start();

		// Lets rows of the list show a context menu on long press.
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
			// Mode 2 selects this screen's behaviour in the shared SelectionCallback; the title
			// then starts at zero selected.
			actionMode = startActionMode(new SelectionCallback(this, 2));

			adapter.selectionMode = true;
			adapter.setAllSelected(false); // Initially unselect all items
			updateActionModeTitle(0);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void updateEmptyState() {
		// Shows the empty view for an empty adapter and hides it with GONE otherwise; the adapter
		// must already exist.
		if (adapter.items.size() == 0) {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.VISIBLE);
		} else {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing outside action mode; with selectedCount 4 the title is "4 " followed by the
	 * selected string.
	 */
	public final void updateActionModeTitle(int selectedCount) {
		if (actionMode != null) {
			actionMode.setTitle(selectedCount + " " + getString(R.string.selected));
		}
	}
}
