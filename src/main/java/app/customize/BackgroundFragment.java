/*
 * Shows background choices as a vertical list of category rows and forwards a picked background to
 * the hosting CustomizeActivity. z inflates the binding and must run before K, because K reads
 * binding to install a CategoryAdapter. K then registers a ViewModelObserver on the
 * BackgroundViewModel's categoriesData and starts a DataLoadTask on a new thread. Picks arrive
 * through onBackgroundSelected, and clearSelection resets the adapter's row and item selection so
 * rows rebind with nothing marked.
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

import listeners.BackgroundSelectionListener;

import observers.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import databinding.AppDataSources;

import viewmodel.BackgroundViewModel;
import viewmodel.DataLoadTask;

public class BackgroundFragment extends CustomizeTabFragment {
    public AppDataSources binding;
    public CategoryAdapter adapter;

    @Override
    public void K(@NonNull View view, Bundle savedInstanceState) {
        // Orientation 1 is RecyclerView.VERTICAL and false keeps normal order, so category rows
        // stack top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(O(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        BackgroundViewModel viewModel = (BackgroundViewModel) (new AppDataSources(this)).get(BackgroundViewModel.class);
        viewModel.categoriesData.d(this.p(), new ViewModelObserver(4, this));
        // The integer handed to DataLoadTask here, like the one given to ViewModelObserver above,
        // differs from the values each other customize tab passes.
        new Thread(new DataLoadTask(0, viewModel)).start();
    }

    @Override
    public void refreshTheme() {

    }

    @Override
    public void clearSelection() {
        if (adapter != null) {
            adapter.selectedPosition = -1;
            adapter.expandedPosition = -1;
            // With expandedPosition at -1, no row position matches, so each rebound row gives its
            // existing nested list a selection of -1.
            adapter.notifyItemRangeChanged(0, adapter.categories.size());
        }
    }

    @NonNull
    @Override
    public View z(@NonNull LayoutInflater inflater,
                  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppDataSources.inflate(inflater);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are off so the notifyItemRangeChanged calls made on selection
            // changes redraw rows in place instead of cross-fading them.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    public void onBackgroundSelected(@NonNull final BackgroundItem item, boolean defaultTemplate) {
        // The object from h() must be a CustomizeActivity as well as a
        // BackgroundSelectionListener, or the cast below throws ClassCastException; if it is not a
        // listener, the pick is dropped.
        if (this.h() instanceof BackgroundSelectionListener) {
            CustomizeActivity activity = (CustomizeActivity) this.h();
            // Type -1 is handed to the activity's launcher by class name instead of being applied
            if (item.getType() == -1) {
                activity.viewModel.pickImage(BackgroundItem.class.getName());
                return;
            }
            activity.setBackground(item, defaultTemplate);
        }
    }
}
