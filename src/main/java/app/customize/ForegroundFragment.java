/*
 * Shows foreground choices as a vertical list of category rows and forwards a pick to the hosting
 * CustomizeActivity. z inflates the binding that K needs, so z must run first; K installs a
 * CategoryAdapter, observes TemplateViewModel.templatesData with a ViewModelObserver and starts a
 * DataLoadTask on a new thread. onForegroundSelected either triggers image picking or applies the
 * item, and clearSelection clears the adapter's row and item selection.
 */
package app.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import listeners.ForegroundSelectionListener;

import observers.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import databinding.AppDataSources;

import viewmodel.DataLoadTask;
import viewmodel.TemplateViewModel;

public class ForegroundFragment extends CustomizeTabFragment {
    public AppDataSources binding;
    public CategoryAdapter adapter;

    @Override
    public void K(@NonNull View view, Bundle savedInstanceState) {
        // Orientation 1 is RecyclerView.VERTICAL and false keeps normal order, so rows stack top
        // to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(O(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        TemplateViewModel viewModel = (TemplateViewModel) (new AppDataSources(this).get(TemplateViewModel.class));
        viewModel.templatesData.d(this.p(), new ViewModelObserver(5, this));
        new Thread(new DataLoadTask(2, viewModel)).start();
    }

    @Override
    public void refreshTheme() {
    }

    @Override
    public void clearSelection() {
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.expandedPosition = -1;
            // With expandedPosition at -1 no row position matches, so each rebound row sets its
            // nested list's selection to -1.
            adapter.notifyItemRangeChanged(0, adapter.categories.size());
        }
    }

    @NonNull
    @Override
    public View z(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppDataSources.inflate(inflater);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are off so selection rebinds redraw rows in place instead of
            // cross-fading.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    public void onForegroundSelected(@NonNull final ForegroundItem item, boolean defaultTemplate) {
        // The object from h() must also be a CustomizeActivity or the cast throws
        // ClassCastException; if it is not a ForegroundSelectionListener the pick is ignored.
        if (this.h() instanceof ForegroundSelectionListener) {
            CustomizeActivity activity = (CustomizeActivity) this.h();
            // Type -1 is handed to the activity's launcher by class name instead of being applied
            if (item.getType() == -1) {
                activity.viewModel.pickImage(ForegroundItem.class.getName());
                return;
            }
            activity.setForeground(item, defaultTemplate);
        }
    }
}
