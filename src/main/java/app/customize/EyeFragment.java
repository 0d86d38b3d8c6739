/*
 * Lists QR eye shapes in a five-column grid and applies a chosen shape to the hosting
 * CustomizeActivity's template while keeping the current eye colors. z builds the binding that K
 * then uses to attach a ShapeItemAdapter, observe CreateListViewModel.listData and start a
 * DataLoadTask thread. refreshTheme re-reads the premium setting into the adapter, and
 * clearSelection unmarks only the previously selected cell. onEyeSelected builds the updated
 * template and hands it to applyTemplate.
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

import listeners.EyeSelectionListener;

import observers.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import databinding.AppDataSources;

import app.shared.AppSettings;

import viewmodel.CreateListViewModel;
import viewmodel.DataLoadTask;

public class EyeFragment extends CustomizeTabFragment {
    public AppDataSources binding;
    public ShapeItemAdapter adapter;

    @Override
    public void K(@NonNull View view, Bundle savedInstanceState) {
        // Span count 5 places five eye shapes per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(O(), 5);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        adapter = new ShapeItemAdapter(this, this.O());
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        CreateListViewModel viewModel = (CreateListViewModel) (new AppDataSources(this)).get(CreateListViewModel.class);
        viewModel.listData.d(this.p(), new ViewModelObserver(6, this));
        new Thread(new DataLoadTask(1, viewModel)).start();
    }

    @Override
    public void refreshTheme() {
        if (adapter != null) {
            // The premium flag decides whether premium badges show; notifyDataSetChanged rebinds
            // every cell because any item's badge may change.
            adapter.premiumAccess = AppSettings.getInstance(this.O()).isPremium();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearSelection() {
        if (adapter != null) {
            int prevSelected = adapter.selectedPosition;
            adapter.selectedPosition = -1;
            // Only the old cell needs a rebind; the -1 check avoids notifying a position that does
            // not exist.
            if (prevSelected != -1) adapter.notifyItemChanged(prevSelected);
        }
    }

    @NonNull
    @Override
    public View z(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppDataSources.inflate(inflater);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ((RecyclerView) binding.recyclerView).getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FrameLayout root = (FrameLayout) binding.root;
        return root;
    }

    /**
     * copyTemplate decides whether the edit is made on new Template(activity.template) or on the
     * activity's own template, and is passed on as applyTemplate's second argument.
     */
    public void onEyeSelected(final EyeItem item, boolean copyTemplate) {
        if (this.h() instanceof EyeSelectionListener) {
            Template template;
            CustomizeActivity activity = (CustomizeActivity) this.h();
            if (copyTemplate) {
                template = new Template(activity.template);
            } else {
                template = activity.template;
            }

            // A new Config built from the old one receives the eye change, so the Config instance
            // that was on the template before is not the object edited below.
            template.setConfig(new Config(template.getConfig()));
            // Keep the current eye colors when switching the eye shape
            if (template.getConfig().getEye() != null) {
                // Both colors are read before setEye replaces the eye; only non-null ones are put
                // back, so a missing old color leaves whatever new EyeItem(item) carries.
                ForegroundItem ballForeground = template.getConfig().getEye().getBallForeground();
                ForegroundItem frameForeground = template.getConfig().getEye().getFrameForeground();
                template.getConfig().setEye(new EyeItem(item));
                if (ballForeground != null) template.getConfig().getEye().setBallForeground(ballForeground);
                if (frameForeground != null) template.getConfig().getEye().setFrameForeground(frameForeground);
            } else {
                // With no previous eye there are no colors to keep, so the chosen shape is used as
                // given.
                template.getConfig().setEye(new EyeItem(item));
            }

            activity.applyTemplate(template, copyTemplate);
        }

    }
}
