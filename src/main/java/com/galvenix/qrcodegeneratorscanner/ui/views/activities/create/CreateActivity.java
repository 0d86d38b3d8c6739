/*
 * Lists the kinds of code that can be created, in a three-column grid. onCreate requires the
 * recycler and the toolbar, reads the "template" extra, and sets a GridLayoutManager with a
 * GridSpanSizeLookup and a ResultListener adapter. It observes two LiveData of a
 * CreateDetailViewModel, using CreateTemplateObserver instances told apart by selector 0 or 1. A
 * DispatchRunnable holding the view model then runs on a new thread.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import app.camera.DispatchRunnable;

import app.ui.main.GridSpanSizeLookup;
import app.ui.main.ResultListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import databinding.IncludedViewBinding;

import data.AppDataSources;

import views.ViewFinder;

import ui.viewmodel.CreateDetailViewModel;

import callbacks.CreateTemplateObserver;

import base.BaseActivity;

public class CreateActivity extends BaseActivity {

    /**
     * Base for the selector values passed to the helpers below: 0 for the navigation observer, and
     * 1 for the span lookup, the adapter and the resultEvents observer.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null when the caller passed no "template" extra.
     */
    public Template template;
    public CreateDetailViewModel templateViewModel;
    public ResultListener templateAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //bind
        View view = getLayoutInflater().inflate(R.layout.activity_create, null, false);
        // Tracks the id being checked so the final exception names the first missing view.
        int missingId = R.id.list_recycler;
        RecyclerView qrCodesTypes = (RecyclerView) ViewFinder.findChildViewById(R.id.list_recycler, view);
        if (qrCodesTypes != null) {
            missingId = R.id.app_bar_toolbar;
            View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, view);
            if (toolbarView != null) {
                IncludedViewBinding appBarLayout = IncludedViewBinding.bind(toolbarView);
                setContentView((LinearLayout) view);
                template = getIntent().getParcelableExtra("template");

                //setup toolbar
                setupToolbar(appBarLayout, getString(R.string.new_qr_title), true);

                //setup recycler view
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                // The lookup decides each position's span within the three columns set above.
                layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(DEFAULT_INDEX + 1, this));
                qrCodesTypes.setLayoutManager(layoutManager);

                //create template view model
                templateViewModel = (CreateDetailViewModel) new AppDataSources(this).get(CreateDetailViewModel.class);
                templateAdapter = new ResultListener(
                        DEFAULT_INDEX + 1,
                        this
                );
                // The adapter is kept in a field, so code holding this activity can reach it.
                qrCodesTypes.setAdapter(templateAdapter);

                //observers
                templateViewModel.navigation.observe(this,
                        new CreateTemplateObserver(
                                this, DEFAULT_INDEX
                        ));

                //feed template data
                templateViewModel.resultEvents.observe(this,
                        new CreateTemplateObserver(
                                this, DEFAULT_INDEX + 1
                        ));
                // Started after both observers are registered, with selector 29 and the view
                // model.
                new Thread(new DispatchRunnable(29, templateViewModel)).start();
                return;
            }
        }
        // Reached only when the recycler or the toolbar is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
