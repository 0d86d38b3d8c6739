/*
 * Builds the overflow popup for a history row and turns the chosen menu item into an action. mode
 * records the holder type: 0 for HistoryHolder and 1 for ScanHistoryViewHolder, and
 * onMenuItemSelected casts holder back to match. Every action looks up the row's item by its
 * layout position when the choice is made. Create-history rows support regenerate, edit, share and
 * delete, while scan rows map regenerate, share and delete onto adapter callbacks.
 */
package app.adapters;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ShareHistoryItemRunnable;

import java.util.Locale;

import app.history.ui.CreateHistoryAdapter;
import app.history.ui.RemoveHistoryItemTask;
import popups.PopupHelper;
import ui.viewmodel.CreateTypeViewModel;

public final class OverflowMenuHelper extends PopupHelper {
    public final RecyclerView.ViewHolder holder;
    /**
     * Set only by the constructors and never changed; it must agree with the holder's real class,
     * or the cast in onMenuItemSelected fails.
     */
    public final int mode;

    public OverflowMenuHelper(HistoryHolder holder, Context context, View view) {
        super(context, view, true);
        this.mode = 0;
        this.holder = holder;
    }

    public OverflowMenuHelper(ScanHistoryViewHolder holder, Context context, View view) {
        super(context, view, false);
        this.mode = 1;
        this.holder = holder;
    }

    @Override
    public final void onMenuItemSelected(MenuItem item) {
        switch (this.mode) {
            case 0:
                int itemId = item.getItemId();
                HistoryHolder historyHolder = (HistoryHolder) this.holder;
                // Regenerate repeats a normal row tap by calling onItemClick with the item and its
                // current position.
                if (itemId == R.id.action_regenerate) {
                    CreateHistoryAdapter adapter = historyHolder.adapter;
                    adapter.onItemClick(adapter.getItem(historyHolder.getLayoutPosition()), historyHolder.getLayoutPosition());
                } else if (item.getItemId() == R.id.action_edit) {
                    CreateHistoryAdapter adapter2 = historyHolder.adapter;
                    CreateHistoryItem historyItem = adapter2.getItem(historyHolder.getLayoutPosition());
                    historyHolder.getLayoutPosition();
                    CreateTypeViewModel viewModel = adapter2.activity.scanViewModel;
                    // Edit rebuilds text data from the item's stored encoded data, then opens
                    // customize with the item's template and a new TypeItem made from its type and
                    // type title.
                    TextContent textData = viewModel.buildTextData(historyItem.getEncodedData());
                    Template template = historyItem.getTemplate();
                    int type = historyItem.getType();
                    String typeTitle = historyItem.getTypeTitle();
                    viewModel.openCustomize(textData, template, new TypeItem(type, typeTitle), false);
                } else if (item.getItemId() == R.id.action_share) {
                    CreateHistoryAdapter adapter3 = historyHolder.adapter;
                    CreateHistoryItem historyItem2 = adapter3.getItem(historyHolder.getLayoutPosition());
                    CreateHistoryViewModel historyViewModel = adapter3.activity.historyViewModel;
                    historyViewModel.getClass();
                    // Sharing runs on a new thread, so the menu callback returns at once instead
                    // of waiting on the share work.
                    ShareHistoryItemRunnable runnable = new ShareHistoryItemRunnable(historyViewModel, historyItem2, 0);
                    new Thread(runnable).start();
                } else if (item.getItemId() == R.id.action_delete) {
                    CreateHistoryAdapter adapter4 = historyHolder.adapter;
                    CreateHistoryItem historyItem3 = adapter4.getItem(historyHolder.getLayoutPosition());
                    int layoutPosition = historyHolder.getLayoutPosition();
                    Context context = adapter4.activity;
                    // The confirmation text is confirm_delete_history_item formatted under the
                    // default locale with the item's type title. The item and its captured
                    // position go to RemoveHistoryItemTask, which is then shown.
                    String confirmDeleteHistoryItem = String.format(Locale.getDefault(), context.getString(R.string.confirm_delete_history_item), historyItem3.getTypeTitle());
                    RemoveHistoryItemTask removeHistoryItemTask = new RemoveHistoryItemTask(adapter4, context, confirmDeleteHistoryItem, historyItem3, layoutPosition, 0);
                    removeHistoryItemTask.show();
                    return;
                }
                return;
            default:
                // Scan rows delegate everything to the adapter: regenerate goes to onItemClick,
                // share to onItemMenuClick and delete to onItemLongClick with the position. An id
                // that matches no branch does nothing.
                int itemId2 = item.getItemId();
                ScanHistoryViewHolder holder = (ScanHistoryViewHolder) this.holder;
                if (itemId2 == R.id.action_regenerate) {
                    BaseScanHistoryAdapter adapter5 = holder.adapter;
                    adapter5.onItemClick(adapter5.getItem(holder.getLayoutPosition()), holder.getLayoutPosition());
                } else if (item.getItemId() == R.id.action_share) {
                    BaseScanHistoryAdapter adapter6 = holder.adapter;
                    adapter6.onItemMenuClick(adapter6.getItem(holder.getLayoutPosition()));
                } else if (item.getItemId() == R.id.action_delete) {
                    BaseScanHistoryAdapter adapter7 = holder.adapter;
                    adapter7.onItemLongClick(adapter7.getItem(holder.getLayoutPosition()), holder.getLayoutPosition());
                }
                return;
        }
    }
}
