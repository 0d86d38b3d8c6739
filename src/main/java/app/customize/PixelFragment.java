/*
 * Lists QR pixel shapes in a four-column grid and applies a chosen shape to the hosting
 * CustomizeActivity's template. z builds the binding that K then uses to attach a
 * ShapeItemAdapter, observe ListViewModel.itemsData and start a DataLoadTask thread. refreshTheme
 * updates the adapter's premium state when s() is true, and clearSelection unmarks only the old
 * cell. onPixelSelected edits either a copy or the activity's own template and passes the result
 * to applyTemplate.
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

import listeners.PixelSelectionListener;

import observers.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import databinding.AppDataSources;

import app.shared.AppSettings;

import viewmodel.DataLoadTask;
import viewmodel.ListViewModel;

public class PixelFragment extends CustomizeTabFragment {
    public AppDataSources binding;
    public ShapeItemAdapter adapter;

    @Override
    public void K(@NonNull View view, Bundle savedInstanceState) {
        // Span count 4 places four pixel shapes per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(O(), 4);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        adapter = new ShapeItemAdapter(this, O());
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ListViewModel viewModel = (ListViewModel) new AppDataSources(this).get(ListViewModel.class);
        viewModel.itemsData.d(this.p(), new ViewModelObserver(8, this));
        new Thread(new DataLoadTask(4, viewModel)).start();
    }

    @Override
    public void refreshTheme() {
        if (adapter != null && this.s()) {
            // In the pixel variant of ShapeItemAdapter, darkTheme is the flag read for premium
            // badges, so the premium setting is stored there.
            adapter.darkTheme = AppSettings.getInstance(O()).isPremium();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearSelection() {
        if (adapter != null) {
            int prevSelected = adapter.selectedPosition;
            adapter.selectedPosition = -1;
            // Only the previously marked cell is rebound; -1 means nothing was marked.
            if (prevSelected != -1) adapter.notifyItemChanged(prevSelected);
        }
    }

    @NonNull
    @Override
    public View z(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppDataSources.inflate(inflater);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator();
        if (itemAnimator != null) {
            // Change animations are off so selection rebinds redraw cells in place.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    public void onPixelSelected(final PixelItem item, boolean copyTemplate) {
        if (this.h() instanceof PixelSelectionListener) {
            Template template;
            CustomizeActivity activity = (CustomizeActivity) this.h();
            // copyTemplate picks between editing new Template(activity.template) and the
            // activity's own template, and is also forwarded to applyTemplate.
            if (copyTemplate) {
                template = new Template(activity.template);
            } else {
                template = activity.template;
            }

            // A new Config built from the old one takes the pixel change, so the template's
            // previous Config instance is not the one edited.
            template.setConfig(new Config(template.getConfig()));
            template.getConfig().setQrPixel(new PixelItem(item));
            // Runs after the new pixel is set and before applyTemplate, so any reset sees the
            // updated pixel.
            template.resetBackgroundIfNeeded();
            activity.applyTemplate(template, copyTemplate);
        }

    }
}
