/*
 * Shows templates in a three-column staggered grid and passes the one picked to whichever host
 * listens. The view model's resultData is observed while a background thread runs ZoomOrLoadTask
 * with the current filter, and the progress bar is shown before that thread starts. filter and
 * sectionEnabled are written to and read back from a Bundle, so they survive recreation.
 */
package app.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import callbacks.TemplateSelectionListener;
import app.camera.ZoomOrLoadTask;
import databinding.AppDataSources;
import observers.ViewModelObserver;
import app.shared.AppSettings;
import viewmodel.EditorViewModel;

public class TemplateListFragment extends CustomizeTabFragment {
	public AppDataSources binding;
	public EditorViewModel viewModel;
	public TemplateAdapter adapter;

	public boolean sectionEnabled;
	/**
	 * Passed unchanged to ZoomOrLoadTask when the view is created.
	 */
	public int filter;

	public TemplateListFragment() {
		sectionEnabled = true;
		filter = 0;
	}

	// leaves sectionEnabled false
	public TemplateListFragment(int i) {
	}

	@Override
	public final void H(Bundle outState) {
		// The keys written here must match the ones read back in y.
		outState.putInt("filter", filter);
		outState.putBoolean("section_enable", sectionEnabled);
	}

	@Override
	public final void I() {
		// Only isPro is updated here; rows are not redrawn until the next bind or refreshTheme.
		this.C = true;
		if (adapter != null && s()) {
			adapter.isPro = AppSettings.getInstance(O()).isPremium();
		}
	}

	@Override
	public final void y(Bundle savedInstanceState) {
		super.y(savedInstanceState);
		if (savedInstanceState != null) {
			filter = savedInstanceState.getInt("filter");
			sectionEnabled = savedInstanceState.getBoolean("section_enable");
		}
	}

	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = AppDataSources.inflate(inflater);

		// Change animations are off, so notifyItemChanged, which clearSelection uses, redraws a
		// row in place without a crossfade.
		androidx.recyclerview.widget.SimpleItemAnimator animator = (androidx.recyclerview.widget.SimpleItemAnimator) ((RecyclerView) binding.content).getItemAnimator();
		if (animator != null) {
			animator.setSupportsChangeAnimations(false);
		}

		return (FrameLayout) binding.root;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		viewModel = (EditorViewModel) new AppDataSources(this).get(EditorViewModel.class);
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, 1);
		((RecyclerView) binding.content).setLayoutManager(layoutManager);
		// sectionEnabled is read here, after y has restored it, and stays fixed in the adapter
		// from then on.
		adapter = new TemplateAdapter(this, O(), viewModel, sectionEnabled);
		((RecyclerView) binding.content).setAdapter(adapter);

		viewModel.resultData.observe(p(), new ViewModelObserver(9, this));
		((ProgressBar) binding.indicator).setVisibility(View.VISIBLE);
		new Thread(new ZoomOrLoadTask(filter, 6, viewModel)).start();

	}

	@Override
	public final void refreshTheme() {
		if (adapter != null && s()) {
			adapter.isPro = AppSettings.getInstance(O()).isPremium();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void clearSelection() {
		if (adapter != null && s()) {
			// The old position is kept so that only that row is redrawn; nothing is notified when
			// no row was selected.
			int tmp = adapter.selectedPosition;
			adapter.selectedPosition = -1;
			if (tmp != -1)
				adapter.notifyItemChanged(tmp);
		}
	}

	public void applyTemplate(Template template, boolean partial) {
		// h() is tried before the parent fragment; if neither one implements
		// TemplateSelectionListener, the selection is dropped.
		if (h() instanceof TemplateSelectionListener) {
			((TemplateSelectionListener) h()).onTemplateSelected(template, partial);
		} else if (getParentFragment() instanceof TemplateSelectionListener) {
			((TemplateSelectionListener) getParentFragment()).onTemplateSelected(template, partial);
		}
	}
}
