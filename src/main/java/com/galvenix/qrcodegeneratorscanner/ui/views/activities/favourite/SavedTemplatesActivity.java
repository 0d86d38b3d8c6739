/*
 * Shows the user's saved templates in a two-column staggered grid and lets them enter a
 * multi-select action mode from the options menu. onCreate binds the layout by hand, gets three
 * view models from AppDataSources, builds the grid adapter around the template view model, and
 * registers observers for saved template data, errors and navigation. It then starts a background
 * thread running DataLoadTask to load the data. The adapter and action mode live in public fields,
 * and the two public update methods refresh the empty view and the action-mode title from the
 * adapter's state.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.K_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvenix.qrcodegeneratorscanner.R;

import common.AppDataSources;
import common.LinearItemBinding;

import widgets.IncludedViewBinding;

import layouts.ActionItemBinding;

import templates.TemplateViewModel;

import base.BaseActivity;

import ui.viewmodel.CreateViewModel;
import ui.viewmodel.ImagePickerViewModel;

import viewmodel.DataLoadTask;

import callbacks.ActivityObserver;
import callbacks.FrameItemListener;
import callbacks.SelectionCallback;
import callbacks.TemplateCallback;

import viewutil.ViewFinder;

public class SavedTemplatesActivity extends BaseActivity {
	/**
	 * Selected count shown in the action-mode title when select mode starts, before any item is
	 * chosen.
	 */
	public static final int INITIAL_COUNT = 0;
	/**
	 * Launchers are registered as field initializers, during construction, because the Activity
	 * Result API requires registration before the activity is started; each routes its result to a
	 * TemplateCallback with its own mode number.
	 */
	public final ActivityResultLauncher firstLauncher = registerForActivityResult(
			new K_2(3),
			new TemplateCallback(this, 2)
	);
	public final ActivityResultLauncher secondLauncher = registerForActivityResult(new K_2(3), new TemplateCallback(this, 3));
	/**
	 * Null until onCreate has found every required child view.
	 */
	public LinearItemBinding binding;
	public CreateViewModel favouriteViewModel;
	public TemplateViewModel templateViewModel;
	public FrameItemListener adapter;
	/**
	 * Null until the select menu item starts an action mode; updateActionModeTitle checks for
	 * this.
	 */
	public ActionMode actionMode;
	public ImagePickerViewModel selectionViewModel;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent so it can be set as the content view itself; the root must be a
		// LinearLayout because it is cast to one below.
		View rootView = getLayoutInflater().inflate(R.layout.activity_saved_templates, null, false);

		// Bind the child views, failing with the id of the first missing one
		int missingId = R.id.empty_view;
		// missingId is moved forward before each lookup, so if empty_view is found but
		// list_recycler is not, the throw at the end names list_recycler.
		View emptyView = ViewFinder.findChildViewById(R.id.empty_view, rootView);
		if (emptyView != null) {
			ActionItemBinding actionItem = ActionItemBinding.bind(emptyView);
			missingId = R.id.list_recycler;
			RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(R.id.list_recycler, rootView);
			if (recycler != null) {
				missingId = R.id.app_bar_toolbar;
				View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, rootView);
				if (toolbarView != null) {
					IncludedViewBinding toolbar = IncludedViewBinding.bind(toolbarView);
					LinearLayout layout = (LinearLayout) rootView;
					binding = new LinearItemBinding(layout, actionItem, recycler, toolbar, 10);

					// Reached only after all three views were found, so a half-bound layout is
					// never shown.
					setContentView(layout);

					setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.saved_templates_title), true);

					// A new AppDataSources is built from this activity for each of the three
					// lookups.
					templateViewModel = (TemplateViewModel) new AppDataSources(this).get(TemplateViewModel.class);
					selectionViewModel = (ImagePickerViewModel) new AppDataSources(this).get(ImagePickerViewModel.class);
					favouriteViewModel = (CreateViewModel) new AppDataSources(this).get(CreateViewModel.class);

					// Created after the view models because it is given the template view model.
					adapter = new FrameItemListener(this, this, templateViewModel);

					((RecyclerView) binding.recycler).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
					((RecyclerView) binding.recycler).setAdapter(adapter);

					// Observers are registered before the load thread is started below.
					templateViewModel.savedTemplatesData.observe(this, new TemplateCallback(this, 0));
					templateViewModel.errors.observe(this, new TemplateCallback(this, 1));

					favouriteViewModel.navigation.observe(this, new ActivityObserver(0, this));

					// The load runs on a plain new Thread so onCreate does not block; the return
					// then skips the throw below.
					new Thread(new DataLoadTask(5, templateViewModel)).start();
					return;
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the numeric id into a
		// readable name for the message.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_select, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Starts the action mode, switches the adapter into selection with nothing selected, then
		// sets the title for zero selected items.
		if (item.getItemId() == R.id.action_select) {
			actionMode = startActionMode(new SelectionCallback(this, 0));
			adapter.selectionMode = true;
			adapter.setAllSelected(false);
			updateActionModeTitle(INITIAL_COUNT);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows the empty view when the adapter has no items and uses GONE otherwise so it takes no
	 * layout space; the adapter must already exist.
	 */
	public final void updateEmptyState() {
		if (adapter.items.size() == 0) {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.VISIBLE);
		} else {
			((ActionItemBinding) binding.actionItem).root.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing outside action mode; with selectedCount 3 the title is "3 " followed by the
	 * selected string.
	 */
	public final void updateActionModeTitle(int selectedCount) {
		if (actionMode != null) {
			actionMode.setTitle(selectedCount + " " + getString(R.string.selected));
		}
	}
}
