/*
 * Runs one of ten loading or layout jobs chosen by taskId, with payload as the object it works on.
 * Cases 0 to 6 build lists from a view model's helper target, from data paths, string resources or
 * the saved-templates table, and hand them to that view model's z_2 field through f. Case 7 asks
 * billing for purchases, and the remaining cases copy one view's width onto another. The payload's
 * class must match the id, because each case casts it and a mismatch throws ClassCastException.
 */
package viewmodel;

import db.PooledQuery;

import dbutil.CursorUtils;

import android.content.Context;
import android.database.Cursor;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.z_2;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.BackgroundColorPalletManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateItemsManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.ForegroundColorPalletManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.LogoListManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TemplateConverter;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BaseCustomizeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.MoreItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

import repository.CreateHistoryRepository;

import app.adapters.FrameItemViewHolder;
import app.adapters.HistoryHolder;

import dao.LinearItemBinding;

import favourite.SavedTemplatesViewModel;

import more.MoreViewModel;

import moredata.MoreItemsProvider;

import java.util.ArrayList;
import java.util.List;

public final class DataLoadTask implements Runnable {
    /**
     * Selects the switch case; any value outside 0 to 9 runs the default branch.
     */
    public final int taskId;
    /**
     * Each case casts this to the object it reads; it is never replaced after construction.
     */
    public final Object payload;

    public DataLoadTask(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.taskId) {
            // Builds four background categories in this order: solid colors, custom, then two
            // unnamed ones from bg_data_two and bg_data_three.
            case 0:
                BackgroundViewModel backgroundViewModel = (BackgroundViewModel) obj;
                // The target is cast to BackgroundColorPalletManager, whose context supplies the
                // category names.
                BackgroundColorPalletManager backgroundColorPalletManager = (BackgroundColorPalletManager) backgroundViewModel.helper.target;
                ArrayList arrayList = new ArrayList();
                BackgroundCategory backgroundCategory = new BackgroundCategory();
                Context backgroundContext = backgroundColorPalletManager.context;
                backgroundCategory.setCategoryName(backgroundContext.getString(R.string.solid_colors));
                backgroundCategory.setBackgroundList(backgroundColorPalletManager.loadBackgroundColors("background/data/colors"));
                arrayList.add(backgroundCategory);
                BackgroundCategory backgroundCategory2 = new BackgroundCategory();
                backgroundCategory2.setCategoryName(backgroundContext.getString(R.string.custom));
                List lBackgroundColors = backgroundColorPalletManager.loadBackgroundColors("background/data/bg_data_one");
                // A premium item of type -1 goes at index 0 of the custom list, ahead of the
                // loaded entries, so the list that loadBackgroundColors returns must accept add(0,
                // ...).
                BaseCustomizeItem backgroundItem = new BackgroundItem();
                backgroundItem.setType(-1);
                backgroundItem.setPremium(true);
                lBackgroundColors.add(0, backgroundItem);
                backgroundCategory2.setBackgroundList(lBackgroundColors);
                arrayList.add(backgroundCategory2);
                // No category name is set for this category or the next one.
                BackgroundCategory backgroundCategory3 = new BackgroundCategory();
                backgroundCategory3.setBackgroundList(backgroundColorPalletManager.loadBackgroundColors("background/data/bg_data_two"));
                arrayList.add(backgroundCategory3);
                BackgroundCategory backgroundCategory4 = new BackgroundCategory();
                backgroundCategory4.setBackgroundList(backgroundColorPalletManager.loadBackgroundColors("background/data/bg_data_three"));
                arrayList.add(backgroundCategory4);
                // f receives the whole list in one call, after all four categories are built.
                backgroundViewModel.categoriesData.f(arrayList);
                break;
            // Cases 1 and 4 run the same load but deliver the result to different view models'
            // fields.
            case 1:
                CreateListViewModel createListViewModel = (CreateListViewModel) obj;
                List listLoadEyeOrPixelItems = ((CreateItemsManager) createListViewModel.helper.target).loadEyeOrPixelItems();
                z_2 listLiveData = createListViewModel.listData;
                listLiveData.f(listLoadEyeOrPixelItems);
                break;
            case 2:
                // Builds four foreground categories: solid colors, gradient colors, an unnamed one
                // from gradients_two, and custom last, whereas case 0 puts custom second.
                TemplateViewModel templateViewModel = (TemplateViewModel) obj;
                ForegroundColorPalletManager foregroundColorPalletManager = (ForegroundColorPalletManager) templateViewModel.helper.target;
                ArrayList arrayList2 = new ArrayList();
                ForegroundCategory foregroundCategory = new ForegroundCategory();
                Context foregroundContext = foregroundColorPalletManager.context;
                foregroundCategory.setCategoryName(foregroundContext.getString(R.string.solid_colors));
                foregroundCategory.setForegroundList(foregroundColorPalletManager.loadForegroundColors("foreground/data/colors"));
                arrayList2.add(foregroundCategory);
                ForegroundCategory foregroundCategory2 = new ForegroundCategory();
                foregroundCategory2.setCategoryName(foregroundContext.getString(R.string.gradient_colors));
                foregroundCategory2.setForegroundList(foregroundColorPalletManager.loadForegroundColors("foreground/data/gradients"));
                arrayList2.add(foregroundCategory2);
                ForegroundCategory foregroundCategory3 = new ForegroundCategory();
                foregroundCategory3.setForegroundList(foregroundColorPalletManager.loadForegroundColors("foreground/data/gradients_two"));
                arrayList2.add(foregroundCategory3);
                ForegroundCategory foregroundCategory4 = new ForegroundCategory();
                foregroundCategory4.setCategoryName(foregroundContext.getString(R.string.custom));
                List lLoadForegroundColors = foregroundColorPalletManager.loadForegroundColors("foreground/data/imagesdata");
                // Unlike in case 0, this type -1 item at the front of the custom list is not
                // marked premium.
                BaseCustomizeItem foregroundItem = new ForegroundItem();
                foregroundItem.setType(-1);
                lLoadForegroundColors.add(0, foregroundItem);
                foregroundCategory4.setForegroundList(lLoadForegroundColors);
                arrayList2.add(foregroundCategory4);
                templateViewModel.templatesData.f(arrayList2);
                break;
            case 3:
                DetailViewModel detailViewModel = (DetailViewModel) obj;
                // Case 3 sends the LogoListManager's logo list to detailData as loaded.
                List lLoadLogos = ((LogoListManager) detailViewModel.helper.target).loadLogos();
                z_2 detailLiveData = detailViewModel.detailData;
                detailLiveData.f(lLoadLogos);
                break;
            case 4:
                ListViewModel listViewModel = (ListViewModel) obj;
                List listLoadEyeOrPixelItems2 = ((CreateItemsManager) listViewModel.helper.target).loadEyeOrPixelItems();
                z_2 itemsLiveData = listViewModel.itemsData;
                itemsLiveData.f(listLoadEyeOrPixelItems2);
                break;
            case 5:
                // Reads every saved template with the highest id first, then fills each item's
                // Template from its JSON.
                SavedTemplatesViewModel savedTemplatesViewModel = (SavedTemplatesViewModel) obj;
                CreateHistoryRepository repository = savedTemplatesViewModel.repository;
                LinearItemBinding linearItemBinding = (LinearItemBinding) repository.target;
                PooledQuery query = PooledQuery.obtain(0, "SELECT * FROM tbl_saved_templates ORDER BY id desc");
                final Database database = (Database_Impl) linearItemBinding.database;
                // The query below runs only after assertNotMainThread returns, so this case must
                // run where that check passes.
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList arrayList3;
                try {
                    // Column positions are resolved once, before the loop, and reused for every
                    // row.
                    int templateDataIndex = CursorUtils.getColumnIndexOrThrow(cursor, "template_data");
                    int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    int qrImageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "qr_image");
                    // getCount presizes the list to the number of rows.
                    arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SavedTemplateItem savedTemplateItem = new SavedTemplateItem();
                        // A NULL template_data or qr_image column becomes a null field; id is read
                        // as a long.
                        savedTemplateItem.setTemplateData(cursor.isNull(templateDataIndex) ? null : cursor.getString(templateDataIndex));
                        savedTemplateItem.setId(cursor.getLong(idIndex));
                        savedTemplateItem.setQrImage(cursor.isNull(qrImageIndex) ? null : cursor.getBlob(qrImageIndex));
                        arrayList3.add(savedTemplateItem);
                    }
                } finally {
                    // These steps run whether or not reading throws, so the cursor is closed and
                    // the query released; on a throw, nothing is delivered to f.
                    cursor.close();
                    query.release();
                }
                // The list passed to f is a fresh ArrayList holding the same items.
                ArrayList arrayList4 = new ArrayList(arrayList3);
                // An empty result skips fetching the converter but still delivers an empty list.
                if (arrayList4.size() > 0) {
                    TemplateConverter templateConverter = (TemplateConverter) savedTemplatesViewModel.converterHelper.target;
                    for (SavedTemplateItem savedTemplateItem2 : (ArrayList<SavedTemplateItem>) arrayList4) {
                        // Gson returns null for null JSON, so a row whose template_data is NULL
                        // gets a null Template.
                        savedTemplateItem2.setTemplate((Template) templateConverter.gson.fromJson(savedTemplateItem2.getTemplateData(), templateConverter.templateType));
                    }
                }
                // Delivered after parsing, so each item passed to f already carries its Template.
                savedTemplatesViewModel.savedTemplatesData.f(arrayList4);
                break;
            case 6:
                MoreViewModel moreViewModel = (MoreViewModel) obj;
                MoreItemsProvider moreItemsProvider = (MoreItemsProvider) moreViewModel.helper.target;
                // Builds eight entries whose list order differs from the order of their first
                // constructor argument: share, with 8, sits fifth, between settings (4) and
                // feedback (5).
                ArrayList arrayList5 = new ArrayList();
                Context context = moreItemsProvider.context;
                String label1 = context.getString(R.string.create_history_title);
                arrayList5.add(new MoreItem(1, R.drawable.ic_create, label1));
                String label2 = context.getString(R.string.scan_history_title);
                arrayList5.add(new MoreItem(2, R.drawable.ic_icon_qr_code_scanner, label2));
                String label3 = context.getString(R.string.saved_templates_title);
                arrayList5.add(new MoreItem(3, R.drawable.ic_favorite, label3));
                String label4 = context.getString(R.string.settings);
                arrayList5.add(new MoreItem(4, R.drawable.ic_settings, label4));
                String label5 = context.getString(R.string.share);
                arrayList5.add(new MoreItem(8, R.drawable.ic_share, label5));
                String label6 = context.getString(R.string.feedback);
                arrayList5.add(new MoreItem(5, R.drawable.ic_feedback, label6));
                String label7 = context.getString(R.string.privacy_policy);
                arrayList5.add(new MoreItem(6, R.drawable.ic_policy, label7));
                String label8 = context.getString(R.string.about_us);
                arrayList5.add(new MoreItem(7, R.drawable.ic_about, label8));
                moreViewModel.moreItemsData.f(arrayList5);
                break;
            case 7:
                int i = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) obj;
                // A finishing activity skips the purchase query.
                if (!mainActivity.isFinishing()) {
                    // The billing helper comes from the activity's app data sources, not from the
                    // payload.
                    BillingHelper billingHelper = (BillingHelper) mainActivity.app.dataSources.billingHelper;
                    billingHelper.queryPurchases();
                }
                break;
            case 8:
                // Cases 8, 9 and default share one step: frameView takes contentView's current
                // width.
                CreateResultActivity createResultActivity = (CreateResultActivity) obj;
                // The cast requires frameView's parent to be a FrameLayout, otherwise it throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) createResultActivity.binding.frameView.getLayoutParams();
                // getWidth returns 0 until contentView has been laid out, so this copies a real
                // width only after layout.
                layoutParams.width = createResultActivity.binding.contentView.getWidth();
                // Setting the params back requests a new layout; changing the width field alone
                // would not.
                createResultActivity.binding.frameView.setLayoutParams(layoutParams);
                break;
            case 9:
                HistoryHolder historyHolder = (HistoryHolder) obj;
                // The same width copy as case 8, applied to a HistoryHolder's binding.
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) historyHolder.binding.frameView.getLayoutParams();
                layoutParams2.width = historyHolder.binding.contentView.getWidth();
                historyHolder.binding.frameView.setLayoutParams(layoutParams2);
                break;
            default:
                // Any taskId above 9 or below 0 reaches this branch, and both binding views are
                // cast to ImageView.
                FrameItemViewHolder frameItemViewHolder = (FrameItemViewHolder) obj;
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) ((ImageView) frameItemViewHolder.binding.frameView).getLayoutParams();
                layoutParams3.width = ((ImageView) frameItemViewHolder.binding.contentView).getWidth();
                ((ImageView) frameItemViewHolder.binding.frameView).setLayoutParams(layoutParams3);
                break;
        }
    }
}
