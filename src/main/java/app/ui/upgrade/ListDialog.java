/*
 * Builds a non-cancelable list dialog over the main activity, fed by an editor view model. The
 * constructor inflates the list layout and checks that the icon, close button and list views
 * exist. It then wires the close button, an adapter on the list, observers on the editor results
 * and on the create model's navigation, and a background thread running a load task against the
 * editor model. DialogPreDrawListener reads the ready flag to decide whether a draw pass may go
 * ahead.
 */
package app.ui.upgrade;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import data.AppDataSources;
import app.camera.ZoomOrLoadTask;
import app.ui.listeners.CardClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.NavigationObserver;
import app.support.ViewFinder;
import ui.viewmodel.CreateViewModel;
import viewmodel.EditorViewModel;
import app.ui.callbacks.ViewModelObserver;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

import java.util.Objects;

public final class ListDialog extends Dialog
{
    /**
     * Adapter bound to the RecyclerView; it is built from this dialog, the activity and the editor
     * view model.
     */
    public final CardClickListener adapter;

    public final MainActivity activity;

    /**
     * Starts false. DialogPreDrawListener returns this value from onPreDraw, so the views it
     * watches do not draw while the flag is false.
     */
    public boolean ready = false;

    public final CreateViewModel viewModel;

    /**
     * The first activity is stored in activity. The second supplies the dialog context, the
     * inflater, the view models and the lifecycle owner for the observers.
     */
    public ListDialog(MainActivity instance, MainActivity instance2)
    {
        super(instance2);
        activity = instance;
        EditorViewModel editorViewModel = (EditorViewModel) new AppDataSources(instance2).get(EditorViewModel.class);
        CreateViewModel createViewModel = (CreateViewModel) new AppDataSources(instance2).get(CreateViewModel.class);
        this.viewModel = createViewModel;
        View schedule = instance2.getLayoutInflater().inflate(R.layout.dialog_list, null, false);

        // id holds the last view looked up, so when a lookup returns null the exception names that
        // view's resource.
        int id;

        id = R.id.dialog_icon;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(id, schedule);

        if(iconView != null)
        {
            id = R.id.dialog_close;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, schedule);

            if(closeButton != null)
            {
                id = R.id.picker_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, schedule);

                if(recyclerView != null)
                {
                    // The inflated root is cast to LinearLayout; a different root type would throw
                    // ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) schedule;

                    setContentView(linearLayout);

                    closeButton.setOnClickListener(new ClickDispatcher(3, this));

                    // Back presses and outside touches do not dismiss the dialog, so closing it
                    // relies on the close button's listener.
                    setCancelable(false);

                    CardClickListener cardClickListener = new CardClickListener(this, instance2, editorViewModel, instance2);

                    adapter = cardClickListener;
                    recyclerView.setAdapter(cardClickListener);

                    ViewModelObserver observer = new ViewModelObserver(1, this);
                    // Observers are tied to the activity's lifecycle, so they stop delivering when
                    // the activity is destroyed, not when the dialog closes.
                    editorViewModel.resultData.observe(instance2, observer);

                    NavigationObserver navigationObserver = new NavigationObserver(instance2);
                    this.viewModel.navigation.observe(instance2, navigationObserver);

                    // The task runs on a new plain thread, so neither the constructor nor the main
                    // thread waits for it.
                    ZoomOrLoadTask zoomLoadTask = new ZoomOrLoadTask(99, 6, editorViewModel);
                    Thread zoomLoad = new Thread(zoomLoadTask);
                    zoomLoad.start();
                    // Returning here is the success path; falling through means one of the three
                    // lookups failed.
                    return;
                }
            }
        }

        String resName = schedule.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Window window = getWindow();
        // getWindow can return null when the dialog has no window; requireNonNull fails fast with
        // a NullPointerException.
        Objects.requireNonNull(window);
        // ColorDrawable(0) is fully transparent, replacing the window's default background so only
        // the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
