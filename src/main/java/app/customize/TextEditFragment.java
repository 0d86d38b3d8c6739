/*
 * Edits the text overlay of a template, with a text field for the wording, a vertical list of
 * style categories and a three-column font grid. Both lists are filled asynchronously: two
 * ItemLoadTask threads feed HistoryViewModel, and ListObserver instances watch its LiveData and
 * write into styleAdapter and fontAdapter. A chosen text item is pushed to the host activity,
 * either into its current template or into a preview of a new template.
 */
package app.customize;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callbacks.TextItemHost;
import databinding.AppDataSources;
import databinding.ItemCategoryBinding;
import app.ui.listeners.PreviewBinder;
import app.ui.listeners.SimpleTextWatcher;
import app.shared.AppSettings;
import util.ViewFinder;
import viewmodel.HistoryViewModel;
import viewmodel.ItemLoadTask;

public class TextEditFragment extends CustomizeTabFragment {

	public CategoryAdapter styleAdapter;
	public FontAdapter fontAdapter;
	public ItemCategoryBinding binding;
	/**
	 * Holds this fragment's own TextItem; showTextItem replaces it with one built from the given
	 * item.
	 */
	public TextItem textItem;
	public final SimpleTextWatcher textWatcher = new SimpleTextWatcher(1, this);


	public TextEditFragment() {
		textItem = new TextItem();
	}

	public TextEditFragment(TextItem item) {
		textItem = item;
		// A null argument falls back to an empty TextItem, as the no-argument constructor does.
		if (textItem == null) {
			textItem = new TextItem();
		}
	}

	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_text_edit, null, false);
		int missingId = R.id.text_edit_input;
		TextInputEditText textInput = (TextInputEditText) ViewFinder.findView(R.id.text_edit_input, view);
		if (textInput != null) {
			missingId = R.id.list_recycler;
			RecyclerView styleList = (RecyclerView) ViewFinder.findView(R.id.list_recycler, view);
			if (styleList != null) {
				missingId = R.id.font_list;
				RecyclerView fontList = (RecyclerView) ViewFinder.findView(R.id.font_list, view);
				if (fontList != null) {
					missingId = R.id.text_edit_layout;
					// text_edit_layout is only checked for presence; the binding keeps the other
					// three views.
					if ((TextInputLayout) ViewFinder.findView(R.id.text_edit_layout, view) != null) {
						this.binding = new ItemCategoryBinding((LinearLayout) view, textInput, styleList, fontList);
						androidx.recyclerview.widget.SimpleItemAnimator animator = (androidx.recyclerview.widget.SimpleItemAnimator) styleList.getItemAnimator();
						if (animator != null) {
							animator.setSupportsChangeAnimations(false);
						}
						return (LinearLayout) binding.root;
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		((RecyclerView) binding.styleList).setLayoutManager(new LinearLayoutManager(O(), 1, false));
		// fails early when the fragment is not attached
		O();
		((RecyclerView) binding.fontList).setLayoutManager(new GridLayoutManager(O(), 3));

		// The adapters must exist before the observers below are registered, since ListObserver
		// writes straight into these fields.
		styleAdapter = new CategoryAdapter(this);
		fontAdapter = new FontAdapter(this, O());
		((RecyclerView) binding.styleList).setAdapter(styleAdapter);
		((RecyclerView) binding.fontList).setAdapter(fontAdapter);

		((TextInputEditText) binding.textInput).addTextChangedListener(textWatcher);

		HistoryViewModel viewModel = (HistoryViewModel) new AppDataSources(this).get(HistoryViewModel.class);
		viewModel.listData.observe(p(), new ListObserver(this, 0));
		viewModel.moreData.observe(p(), new ListObserver(this, 1));

		// The two loads run on separate threads, so their results can arrive through the observers
		// in either order.
		new Thread(new ItemLoadTask(viewModel, 0)).start();
		new Thread(new ItemLoadTask(viewModel, 1)).start();

		// Called after the watcher is attached; showTextItem detaches it around its own setText.
		showTextItem(textItem);
	}

	@Override
	public final void refreshTheme() {
		if (fontAdapter!= null && s()) {
			fontAdapter.isPro = AppSettings.getInstance(O()).isPremium();
			fontAdapter.notifyDataSetChanged();
		}
	}
	@Override
	public void clearSelection(){
		if (styleAdapter != null) {
			styleAdapter.selectedPosition = -1;
			styleAdapter.expandedPosition = -1;
			// Both selection and expansion are cleared, so every category row is redrawn rather
			// than a single one.
			styleAdapter.notifyItemRangeChanged(0, styleAdapter.categories.size());
		}
	}

	public void applyTextItem(TextItem item, boolean hasCustomize ) {
		if (h() instanceof TextItemHost) {
			CustomizeActivity tmp = (CustomizeActivity) h();

			Template newTemplate;
			// With hasCustomize, a new Template is built from the activity's and shown in a
			// PreviewBinder, leaving the activity's template object unchanged. Otherwise the
			// activity's own template is modified and its preview refreshed.
			if (hasCustomize) {
				newTemplate = new Template(tmp.template);
			} else {
				newTemplate = tmp.template;
			}
			// A new Config and a new TextItem are set rather than editing the current ones, so the
			// item passed in is not itself stored in the template.
			newTemplate.setConfig(new Config(newTemplate.getConfig()));
			newTemplate.getConfig().setTextItem(new TextItem(item));

			if (hasCustomize) {
				new PreviewBinder(tmp, newTemplate, tmp.qrCodeData, tmp.viewModel, tmp.logoPickerLauncher).show();
			} else {
				tmp.refreshPreview();
			}
		}
	}

	/**
	 * Reloads the form from item. The watcher is detached while the field's text is set, so
	 * filling the field in code does not reach the watcher, and it is reattached afterwards.
	 */
	public void showTextItem(TextItem item) {
		if (item != null) {
			textItem = new TextItem(item);
		} else {
			textItem = new TextItem();
		}
		// TextUtils.isEmpty is true for null as well as for an empty string, so both cases are
		// reset to "".
		if (TextUtils.isEmpty(textItem.getText())) {
			textItem.setText("");
		}
		((TextInputEditText) binding.textInput).removeTextChangedListener(textWatcher);
		((TextInputEditText) binding.textInput).setText(textItem.getText());
		((TextInputEditText) binding.textInput).addTextChangedListener(textWatcher);
	}
}
