/*
 * Builds a full-screen list picker dialog for CreateDetailActivity. The constructor chooses a
 * light or dark dialog style from the stored theme and inflates the layout. It then checks that
 * five required child views exist and wraps the root and search field in a CreateHistoryRepository
 * binding. Finally it wires a vertical RecyclerView to a CountryAdapter over the given items.
 * Typing in the search field reaches that adapter through SimpleTextWatcher, and the close view
 * gets a ClickDispatcher bound to this dialog. onStart stretches the window to fill the screen
 * each time the dialog starts.
 */
package ui.create.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.CountryAdapter;
import app.ui.listeners.SimpleTextWatcher;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputEditText;

import databinding.CreateHistoryRepository;
import app.shared.AppSettings;
import views.ViewFinder;

import java.util.List;
import java.util.Objects;

/**
 * Full-screen dialog for {@link CreateDetailActivity} that shows the given items in a list;
 * changes of its text field are passed on to the list's adapter.
 */
public final class OptionPickerDialog extends Dialog {

    /**
     * Assigned only on the constructor's success path; every other path throws before the
     * constructor completes.
     */
    public final CreateHistoryRepository binding;
    public final CreateDetailActivity activity;

    public OptionPickerDialog(CreateDetailActivity activity, Context context, List items) {
        // Only a case-insensitive match of "theme_light" selects the light style. Null or any
        // other value gives the dark style.
        super(context, "theme_light".equalsIgnoreCase(AppSettings.getInstance(context).getTheme())
                ? R.style.AppDialog_Light : R.style.AppDialog_Dark);
        this.activity = activity;
        // Inflated with no parent, so the view is attached only by setContentView below.
        View view = getLayoutInflater().inflate(R.layout.dialog_option_picker, null, false);
        // Id of the first required child view that is missing, reported in the exception below
        int missingId = R.id.close_picker;
        // Views are checked in a fixed order: close_picker, search_field, picker_list,
        // search_layout, picker_title. missingId is moved on before each check, so on failure it
        // names the first absent view.
        if (ViewFinder.findChildViewById(R.id.close_picker, view) != null) {
            missingId = R.id.search_field;
            TextInputEditText searchField = (TextInputEditText) ViewFinder.findChildViewById(R.id.search_field, view);
            if (searchField != null) {
                missingId = R.id.picker_list;
                if (ViewFinder.findChildViewById(R.id.picker_list, view) != null) {
                    missingId = R.id.search_layout;
                    if (ViewFinder.findChildViewById(R.id.search_layout, view) != null) {
                        missingId = R.id.picker_title;
                        if (ViewFinder.findChildViewById(R.id.picker_title, view) != null) {
                            // The layout's root view is cast to LinearLayout, so the layout must
                            // have one at its top.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new CreateHistoryRepository(root, searchField);
                            setContentView(root);
                            Window window = getWindow();
                            Objects.requireNonNull(window);
                            // Keeps the soft keyboard hidden when the dialog opens, even though
                            // the dialog contains a text field.
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            // The list and close view are found again through the dialog, now that
                            // its content is set.
                            RecyclerView recyclerView = findViewById(R.id.picker_list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            CountryAdapter adapter = new CountryAdapter(this, items, context);
                            // The dispatcher gets kind 0 and this dialog.
                            findViewById(R.id.close_picker).setOnClickListener(new ClickDispatcher(0, this));
                            recyclerView.setAdapter(adapter);
                            // The watcher is added after the adapter exists, so every text change
                            // has an adapter to reach.
                            searchField.addTextChangedListener(new SimpleTextWatcher(0, adapter));
                            return;
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id makes the exception name the absent layout
        // entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

}
