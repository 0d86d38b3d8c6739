/*
 * Runs a picture-editing screen and saves the edited picture. onCreate inflates the layout, checks
 * that the editor view and toolbar exist, and wraps them in a binding. It gets two view models,
 * observes three of their LiveData fields, and hands the intent's "uri" and "id" extras, each with
 * a view model, to separate background threads. saveEditedPicture shows a blocking progress
 * dialog, then writes the editor's bitmap to a new PNG file on an AsyncTask. It takes one of two
 * paths: a direct save, or a compose step that draws the sticker views in first. Either task
 * reports to a PictureSaveListener.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.create;

import app.ui.listeners.ClickDispatcher;

import export.EditorViews;
import export.ComposeBitmapTask;
import export.SaveBitmapTask;
import drawing.PaintView;

import app.crashlytics.reporting.TaskRunnable;

import com.applovin.impl.S0_2;

import data.HistoryDatabaseHelper;
import data.AppDataSources;

import core.CreateHistoryRepository;
import androidx.appcompat.app.ActionBar;

import app.dispatch.ReflectionHelper;

import views.ViewFinder;

import databinding.IncludedViewBinding;

import ui.viewmodel.MainViewModel;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;

import callbacks.PictureSaveListener;

import observers.ViewModelObserver;

import base.BaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.views.StickerView;
import ja.burhanrashid52.views.TextStickerView;

import java.util.ArrayList;

public class AddToPictureActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public MainViewModel pictureViewModel;
    public CreateHistoryViewModel historyViewModel;
    /**
     * Built in onCreate from the root LinearLayout, the PhotoEditorView and the toolbar's
     * IncludedViewBinding; its toolbar field is what setupToolbar and the menu button code read.
     */
    public HistoryDatabaseHelper binding;
    public EditorViews stickerEditor;
    /**
     * Reassigned on every saveEditedPicture call, so it refers only to the dialog of the most
     * recent save.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and not attached, because the root is cast to
        // LinearLayout below and then passed to setContentView by hand.
        View view = getLayoutInflater().inflate(R.layout.activity_add_to_picture, null, false);
        // Holds the id being checked, so the exception at the end of the method names the first
        // required view that was not found.
        int missingId = R.id.photo_editor_view;
        PhotoEditorView photoEditorView = (PhotoEditorView) ViewFinder.findChildViewById(R.id.photo_editor_view, view);
        if (photoEditorView != null) {
            missingId = R.id.app_bar_toolbar;
            View toolbarView = ViewFinder.findChildViewById(R.id.app_bar_toolbar, view);
            if (toolbarView != null) {
                IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbarView);
                LinearLayout rootLayout = (LinearLayout) view;
                // Only reached when both the editor view and the toolbar exist, so the binding
                // never holds a null required view.
                binding = new HistoryDatabaseHelper(rootLayout, photoEditorView, toolbarBinding, 23);
                setContentView(rootLayout);

                //configure top app bar
                setupToolbar((IncludedViewBinding) binding.toolbar, getString(R.string.add_to_picture_title), true);
                // getSupportActionBar can return null when no action bar has been set, hence the
                // null check before changing the up icon.
                ActionBar actionBarWrapper = getSupportActionBar();
                if (actionBarWrapper != null) {
                    actionBarWrapper.setHomeAsUpIndicator(R.drawable.origins);
                }

                ((MaterialButton) ((IncludedViewBinding) binding.toolbar).menuSave).setVisibility(View.VISIBLE);
                ((MaterialButton) ((IncludedViewBinding) binding.toolbar).menuOpen).setVisibility(View.GONE);

                //picture to edit
                Intent intent = (Intent) getIntent();
                // Null when the caller put no "uri" extra; the value is passed on unchecked to the
                // loading thread below.
                Uri file = intent.getParcelableExtra("uri");

                // Each call builds a new AppDataSources with this activity and asks it for a view
                // model class; the results are kept in fields so the observers and threads share
                // them.
                pictureViewModel = (MainViewModel) new AppDataSources(this).get(MainViewModel.class);
                historyViewModel = (CreateHistoryViewModel) new AppDataSources(this).get(CreateHistoryViewModel.class);

                //observers
                pictureViewModel.openAbout.observe(this, new CreateHistoryRepository(
                        27,
                        this
                ));
                // All three observers are registered with this activity as owner, so they follow
                // its lifecycle.
                pictureViewModel.openSettings.observe(this, new PictureSaveListener(this));
                historyViewModel.createHistoryCount.observe(this, new ViewModelObserver(27, this));

                // The view model, the selector 16 and the Uri go to a TaskRunnable on a new plain
                // Thread, keeping the loading off the main thread; the thread starts only after
                // the observers are in place.
                new Thread(new TaskRunnable(pictureViewModel, 16, file)).start();

                ((MaterialButton) ((IncludedViewBinding) binding.toolbar).menuSave)
                        .setOnClickListener(new ClickDispatcher(10, this));

                // Defaults to 0 when the intent carries no "id" extra.
                long id = getIntent().getLongExtra("id", 0L);
                new Thread(new S0_2(historyViewModel, id, 2)).start();
                // Returning here skips the exception below, which is reached only when a required
                // view is missing.
                return;
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as the view's name and not a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts a save of the edited picture: it shows the progress dialog first, then starts exactly
     * one save task, or none when the editor has no PhotoEditorView.
     */
    public final void saveEditedPicture() {
        progressDialog = new Dialog(this, R.style.MaterialDialogTheme);
        // The no-title feature is requested before setContentView, because Android only accepts
        // window features before content is added.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_progress);

        //get the views
        final ProgressBar progressBar = progressDialog.findViewById(R.id.progress_bar);
        final CircularProgressIndicator progressCircle = progressDialog.findViewById(R.id.progress_circle);

        //hide the wrapper and show the progress bar
        progressDialog.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressCircle.setVisibility(View.GONE);

        //prepare the dialog
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog cannot be dismissed with back or an outside touch, so it stays up while the
        // save runs.
        progressDialog.setCancelable(false);

        try {
            // A failure to show the dialog is only logged; the save below still goes ahead.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        //save data
        EditorViews editor = core.CreateHistoryRepository.editor(this);
        // A new file with a .png suffix is created for every save; its absolute path is where the
        // task writes.
        String path = ReflectionHelper.createFile(".png").getAbsolutePath();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        PictureSaveListener saveListener = new PictureSaveListener(this);
        //collect the added stickers so they are drawn into the saved image
        ArrayList<View> stickerViews = new ArrayList<>();
        // Only FrameLayout children are examined, and each can add a text sticker, an image
        // sticker, both, or nothing. For example, two frames each holding a text sticker give a
        // list of two.
        for (View addedView : (ArrayList<View>) editor.stickerViews) {
            if (addedView instanceof FrameLayout) {
                TextStickerView textSticker = (TextStickerView) addedView.findViewById(R.id.text_sticker);
                StickerView sticker = (StickerView) addedView.findViewById(R.id.image_sticker);
                if (textSticker != null) {
                    stickerViews.add(textSticker);
                }
                if (sticker != null) {
                    stickerViews.add(sticker);
                }
            }
        }
        // Any compose task still running from an earlier save is cancelled, even when this save
        // takes the plain path.
        AsyncTask stickerTask = (ComposeBitmapTask) editor.inputLayoutA;
        if (stickerTask != null) {
            stickerTask.cancel(true);
        }
        PhotoEditorView editorView = (PhotoEditorView) editor.photoEditorView;
        if (editorView != null) {
            //without stickers or drawings the bitmap is saved as it is
            if (stickerViews.size() <= 0 && ((PaintView) editor.photoEditor).getPaintBit() == null) {
                AsyncTask plainTask = (SaveBitmapTask) editor.inputLayoutB;
                if (plainTask != null) {
                    plainTask.cancel(true);
                }
                AsyncTask task = new SaveBitmapTask(path, format, saveListener);
                // The task is kept on the editor so that the next save can cancel it.
                editor.inputLayoutB = task;
                task.execute(new Bitmap[]{editorView.getMainBitmap()});
            } else {
                AsyncTask task = new ComposeBitmapTask(editor, path, stickerViews, (ImageView) editor.imageView,
                        saveListener);
                // The compose task also gets the editor and its image view, along with the sticker
                // list, so it can draw them onto the main bitmap before writing the file.
                editor.inputLayoutA = task;
                task.execute(new Bitmap[]{editorView.getMainBitmap()});
            }
        }
    }
}
