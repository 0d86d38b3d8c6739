/*
 * z builds a vertical RecyclerView backed by a CategoryListener adapter. K creates the
 * MoreViewModel, copies each posted item list into the adapter, starts an activity for each
 * navigation value, and then runs the load task that fills the list. The adapter must exist before
 * K runs, because the observer writes into adapter.items.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.ViewPolicyTermsActivity;

import java.util.List;

import app.scanner.CategoryListener;
import base.BaseFragment;
import more.MoreViewModel;
import viewmodel.DataLoadTask;

/** The More tab: the list of DataLoadTask kind 6; a row's intent opens its screen, none the policy. */
public class SettingsFragment extends BaseFragment {
    public MoreViewModel viewModel;
    public CategoryListener adapter;

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new CategoryListener(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void K(View view, Bundle savedInstanceState) {
        // The model is made directly with new, not through a provider, so a fresh one is built
        // each time the view is created.
        viewModel = new MoreViewModel(O().getApplication());
        viewModel.moreItemsData.observe(p(), items -> {
            adapter.items.clear();
            adapter.items.addAll((List) items);
            adapter.notifyDataSetChanged();
        });
        // A null value opens the policy and terms screen with is_policy_url set to true. Any other
        // value is cast to an Intent and started.
        viewModel.navigation.observe(p(), intent -> startActivity(intent != null ? (Intent) intent
                : new Intent(mainActivity, ViewPolicyTermsActivity.class).putExtra("is_policy_url", true)));
        // run is called directly, after both observers are attached, so values posted from the
        // load reach the list.
        new DataLoadTask(6, viewModel).run();
    }
}
