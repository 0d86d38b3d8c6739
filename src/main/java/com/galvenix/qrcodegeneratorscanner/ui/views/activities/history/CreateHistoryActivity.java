/*
 * Lists the user's history of created codes in a vertical list and offers a select mode for acting
 * on several entries. onCreate inflates the binding, sets the toolbar and empty-state text, gets
 * the history and create-type view models, and attaches a CreateHistoryAdapter built on the
 * history view model. It registers CreateHistoryResultHandler observers for the history items,
 * share and save results, deleted counts and navigation, then starts a DispatchRunnable on a new
 * thread.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.history;

import app.camera.DispatchRunnable;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.K_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;

import common.AppDataSources;
import common.ItemCategoryBinding;

import widgets.IncludedViewBinding;

import layouts.ActionItemBinding;

import ui.viewmodel.CreateTypeViewModel;

import base.BaseActivity;

import app.history.ui.CreateHistoryAdapter;
import app.history.ui.CreateHistoryResultHandler;

import callbacks.SelectionCallback;

public class CreateHistoryActivity extends BaseActivity {
	public static final int INITIAL_COUNT = 0;
	/**
	 * Registered at construction time, as the Activity Result API requires; results go to the
	 * handler in mode 0.
	 */
	public final ActivityResultLauncher resultLauncher = registerForActivityResult(
			new K_2(3),
			new CreateHistoryResultHandler(this, 0)
	);
	public ItemCategoryBinding binding;
	public CreateHistoryViewModel historyViewModel;
	public CreateTypeViewModel scanViewModel;
	public CreateHistoryAdapter adapter;
	public ActionMode actionMode;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding supplies the root, toolbar, recycler and empty view used below.
		binding = ItemCategoryBinding.inflate(getLayoutInflater());
		setContentView((LinearLayout) binding.root);

		this.setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.create_history_title), true);

		historyViewModel = (CreateHistoryViewModel) new AppDataSources(this).get(CreateHistoryViewModel.class);
		scanViewModel = (CreateTypeViewModel) new AppDataSources(this).get(CreateTypeViewModel.class);

		((ActionItemBinding) binding.actionItem).text.setText(R.string.empty_create_history);
		// Built after the view models because it is given the history view model.
		adapter = new CreateHistoryAdapter(this, this, historyViewModel);
		((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(this));
		((RecyclerView) binding.recycler).setAdapter(adapter);

		historyViewModel.createHistoryItems.observe(this, new CreateHistoryResultHandler(this, 1));
		// Share and save results share handler mode 2, so both are handled the same way.
		historyViewModel.shareResult.observe(this, new CreateHistoryResultHandler(this, 2));
		historyViewModel.saveResult.observe(this, new CreateHistoryResultHandler(this, 2));
		historyViewModel.deletedCreateCount.observe(this, new CreateHistoryResultHandler(this, 3));
		scanViewModel.navigation.observe(this, new CreateHistoryResultHandler(this, 4));

		// Started only after every observer above is in place.
		new Thread(new DispatchRunnable(23, historyViewModel)).start();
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
			// Mode 1 selects this screen's behaviour in the shared SelectionCallback; the adapter
			// is then switched to selection with nothing selected.
			actionMode = startActionMode(new SelectionCallback(this, 1));

			adapter.selectionMode = true;
			adapter.setAllSelected(false); // Initially unselect all items
			updateActionModeTitle(INITIAL_COUNT);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void updateEmptyState() {
		// Also shows the empty view when the adapter is still null, so calling this before
		// onCreate has built the adapter does not throw.
		if (adapter == null || adapter.items.size() == 0) {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.VISIBLE);
		} else {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing outside action mode; with selectedCount 2 the title is "2 " followed by the
	 * selected string.
	 */
	public final void updateActionModeTitle(int selectedCount) {
		if (actionMode != null) {
			actionMode.setTitle(selectedCount + " " + getString(R.string.selected));
		}
	}
}
