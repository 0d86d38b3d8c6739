/*
 * Loads text data for a HistoryViewModel when run: taskId 0 sends the CreateItemsManager's text
 * categories to listData, and any other id sends its text fonts to moreData. The owner and the id
 * are fixed at construction, so one task always repeats the same load.
 */
package viewmodel;

import androidx.lifecycle.z_2;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateItemsManager;

import java.util.ArrayList;
import java.util.List;

public final class ItemLoadTask implements Runnable {
    public final int taskId;
    public final HistoryViewModel owner;

    public ItemLoadTask(HistoryViewModel historyViewModel, int i) {
        this.taskId = i;
        this.owner = historyViewModel;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                HistoryViewModel historyViewModel = this.owner;
                ArrayList arrayListLoadTextCategories = ((CreateItemsManager) historyViewModel.helper.target).loadTextCategories();
                z_2 listLiveData = historyViewModel.listData;
                listLiveData.f(arrayListLoadTextCategories);
                break;
            // Every id except 0 lands here, not only 1.
            default:
                HistoryViewModel historyViewModel2 = this.owner;
                List listLoadTextFonts = ((CreateItemsManager) historyViewModel2.helper.target).loadTextFonts();
                z_2 moreLiveData = historyViewModel2.moreData;
                moreLiveData.f(listLoadTextFonts);
                break;
        }
    }
}
