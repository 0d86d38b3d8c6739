/*
 * Shows a picture loaded from the file path in the "path" extra. onCreate requires five views,
 * throwing NullPointerException with the name of the first missing one, builds the binding, and
 * observes one LiveData. If the file exists and decodes, it displays the bitmap and gives the save
 * button a ViewClickListener holding that bitmap. The options menu's menuSave item returns to
 * MainActivity.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import app.ui.listeners.ViewClickListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.google.android.material.button.MaterialButton;

import data.LinearItemBinding;
import data.AppDataSources;

import core.CreateHistoryRepository;

import views.ViewFinder;

import databinding.IncludedViewBinding;

import ui.viewmodel.MainViewModel;

import base.BaseActivity;

import java.io.File;

public class AddToPictureResultActivity extends BaseActivity {
    public LinearItemBinding binding;
    public MainViewModel resultViewModel;

    /**
     * Set from the "path" extra in onCreate; the extra must be present, since new File(null)
     * throws NullPointerException.
     */
    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_add_to_picture_result, null, false);
        // Tracks the id being checked so the exception at the end names the first missing view.
        int missingId = R.id.save_picture;
        MaterialButton savePicture = (MaterialButton) ViewFinder.findChildViewById(R.id.save_picture, view);
        if (savePicture != null) {
            missingId = R.id.guide_start;
            // The two guidelines are only checked for presence; they are not kept in the binding.
            if ((Guideline) ViewFinder.findChildViewById(R.id.guide_start, view) != null) {
                missingId = R.id.guide_end;
                if ((Guideline) ViewFinder.findChildViewById(R.id.guide_end, view) != null) {
                    missingId = R.id.item_image;
                    ImageView picture = (ImageView) ViewFinder.findChildViewById(R.id.item_image, view);
                    if (picture != null) {
                        missingId = R.id.app_bar_toolbar;
                        View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, view);
                        if (toolbarView != null) {
                            IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbarView);
                            LinearLayout rootLayout = (LinearLayout) view;
                            // The binding keeps the save button, the image and the toolbar binding
                            // used below.
                            binding = new LinearItemBinding(rootLayout, savePicture, picture, toolbarBinding, 9);
                            setContentView(rootLayout);

                            // The view model comes from a new AppDataSources built with this
                            // activity; its openFeedback LiveData is observed below.
                            resultViewModel = (MainViewModel) new AppDataSources(this).get(MainViewModel.class);

                            //set up app bar
                            setupToolbar((IncludedViewBinding) binding.appBarLayout,
                                    getString(R.string.create_result_title), true);

                            //extra
                            imagePath = getIntent().getStringExtra("path");

                            //observe
                            resultViewModel.openFeedback.observe(this, new CreateHistoryRepository(
                                    28,
                                    this
                            ));

                            File imgFile = new File(imagePath);
                            Bitmap myBitmap = null;

                            // decodeFile is only tried for a file that exists; it also returns
                            // null when the file cannot be decoded.
                            if (imgFile.exists()) {
                                myBitmap = BitmapFactory.decodeFile(imagePath);
                            }

                            // With a null bitmap the image stays empty and the save button gets no
                            // click listener.
                            if (myBitmap != null) {
                                ((ImageView) binding.picture).setImageBitmap(myBitmap);
                                ((MaterialButton) binding.savePicture).setOnClickListener(new ViewClickListener(
                                        this,
                                        1,
                                        myBitmap
                                ));
                            }
                            // Returning skips the exception below, which is reached only when a
                            // required view is missing.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same result menu as the create result screen; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_activity_result, menu);
        return true;
    }

    @Override
        public final boolean onOptionsItemSelected(MenuItem item) {
            // Selecting menuSave starts MainActivity with clear-top and clear-task flags and
            // consumes the event; any other item goes to the superclass.
            if (item.getItemId() == R.id.menuSave) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            }
            return super.onOptionsItemSelected(item);
    }
}
