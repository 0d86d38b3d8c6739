/*
 * Shows item types in a three-column grid. onCreateView inflates a RecyclerView root and gives it
 * a GridLayoutManager; onViewCreated, which the fragment lifecycle runs after it, attaches the
 * adapter, subscribes to the view model's navigation and result events, then starts a background
 * thread with the view model.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.DispatchRunnable;
import com.galvenix.qrcodegeneratorscanner.R;
import data.AppDataSources;
import observers.ViewModelObserver;
import base.BaseFragment;
import app.util.Delegate;
import ui.viewmodel.CreateDetailViewModel;

public class TypeListFragment extends BaseFragment {

    public ResultListener adapter;
    public Delegate binding;
    public CreateDetailViewModel viewModel;
    public RecyclerView recyclerView;

    @Override
    public final void I() {
        this.C = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.viewModel = (CreateDetailViewModel) new AppDataSources(this).get(CreateDetailViewModel.class);
        // Kind 0 makes a selection call openCreateDetail with no template.
        this.adapter = new ResultListener(0, this);
        this.recyclerView.setAdapter(this.adapter);
        this.viewModel.navigation.observe(p(), new ViewModelObserver(3, this));
        this.viewModel.resultEvents.observe(p(), new IntentObserver(this));
        CreateDetailViewModel createDetailViewModel = this.viewModel;
        createDetailViewModel.getClass();
        // Both observers are registered before the background thread starts.
        new Thread(new DispatchRunnable(29, createDetailViewModel)).start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_type_list, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView androidRecyclerView = (RecyclerView) inflate;
        this.binding = new Delegate(22, androidRecyclerView);
        this.recyclerView = androidRecyclerView;
        // Headers span all 3 columns through GridSpanSizeLookup kind 0, which reads this
        // fragment's adapter items; that adapter is assigned later, in onViewCreated.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(0, this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        return (RecyclerView) this.binding.target;
    }
}
