/*
 * Shows logo choices in a five-column grid and forwards a picked logo to the hosting
 * CustomizeActivity. z inflates the binding, and K must come after it to attach a LogoAdapter,
 * observe DetailViewModel.detailData and start a DataLoadTask thread. refreshTheme re-reads the
 * premium setting only when s() is true, clearSelection unmarks the last selected cell, and
 * onLogoSelected either starts image picking or applies the logo.
 */
package app.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import listeners.LogoSelectionListener;

import observers.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import databinding.AppDataSources;

import app.shared.AppSettings;

import viewmodel.DataLoadTask;
import viewmodel.DetailViewModel;

public class LogoFragment extends CustomizeTabFragment {
    public AppDataSources binding;
    public LogoAdapter adapter;

    @Override
    public void K(@NonNull View view, Bundle savedInstanceState) {
        // Span count 5 places five logos per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(O(), 5);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        adapter = new LogoAdapter(this, O());
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        DetailViewModel viewModel = (DetailViewModel) new AppDataSources(this).get(DetailViewModel.class);
        viewModel.detailData.d(this.p(), new ViewModelObserver(7, this));
        new Thread(new DataLoadTask(3, viewModel)).start();
    }

    @Override
    public void refreshTheme() {
        if (adapter != null && this.s()) {
            // The premium flag is re-read from AppSettings and every cell rebound, since any
            // item's premium state may show differently.
            adapter.isPremiumUser = AppSettings.getInstance(O()).isPremium();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearSelection() {
        if (adapter != null) {
            int prevSelected = adapter.selectedPosition;
            adapter.selectedPosition = -1;
            // Only the previously marked cell is rebound; at -1 nothing was marked and no notify
            // is needed.
            if (prevSelected != -1) adapter.notifyItemChanged(prevSelected);
        }
    }

    @NonNull
    @Override
    public View z(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppDataSources.inflate(inflater);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are off so single-cell selection rebinds do not cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    public void onLogoSelected(@NonNull final LogoItem item, boolean defaultTemplate) {
        // A LogoSelectionListener that is not a CustomizeActivity makes the cast throw
        // ClassCastException; a non-listener simply leaves the pick unapplied.
        if (this.h() instanceof LogoSelectionListener) {
            CustomizeActivity activity = (CustomizeActivity) this.h();
            // Logo form -1 is handed to the activity's launcher by class name instead of being applied
            if (item.getLogoForm() == -1) {
                activity.viewModel.pickImage(LogoItem.class.getName());
                return;
            }
            activity.setLogo(item, defaultTemplate);
        }
    }
}
