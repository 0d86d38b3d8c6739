package tabs;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.BottomTabView;

/** A bottom-bar tab click: selects the clicked tab by its view id. */
public final class TabClickListener implements View.OnClickListener {
    public final BottomTabView tabView;
    public final int index;

    public TabClickListener(BottomTabView tabView, int index) {
        this.tabView = tabView;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The tab is selected by view id, so each tab view needs a distinct id. index must be
        // within tabViews.
        tabView.selectTab(tabView.tabViews.get(index).getId());
    }
}
