/*
 * Custom bottom bar that inflates a tab layout and checks that the indicator, the morphing icon
 * and four tab containers are present. Each tab is given a click listener carrying a fixed index
 * from 0 to 3. The tab views are kept in tabViews in that same index order. selectTab marks the
 * matching tab view as selected and, when a selection callback is set, posts a short delayed task
 * to the activity held by that callback.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.custom;

import com.galvenix.qrcodegeneratorscanner.R;
import tabs.TabClickListener;
import tabs.TabSelectionCallback;

import app.camera.ZoomOrLoadTask;

import listeners.TabListener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import viewlookup.ViewFinder;

import java.util.ArrayList;

public class BottomTabView extends FrameLayout {
    public final ImageView iconView;
    /**
     * Filled once in the constructor, in index order 0 to 3; selectTab walks it to update each
     * tab's selected state.
     */
    public final ArrayList<View> tabViews = new ArrayList<>();
    public TabSelectionCallback tabSelectionCallback;
    public static final int DEFAULT_TAB = 0;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_tabs, null, false);
        // missingId is moved to the next id before each lookup, so on failure it names the first
        // view that was not found.
        int missingId = R.id.tab_indicator;
        if ((ImageView) ViewFinder.findChildViewById(R.id.tab_indicator, view) != null) {
            missingId = R.id.morphing_icon;
            ImageView morphingIcon = (ImageView) ViewFinder.findChildViewById(R.id.morphing_icon, view);
            if (morphingIcon != null) {
                missingId = R.id.tab_create;
                View tabScan = (LinearLayout) ViewFinder.findChildViewById(R.id.tab_create, view);
                if (tabScan != null) {
                    missingId = R.id.tab_more;
                    View tabGenerate = (LinearLayout) ViewFinder.findChildViewById(R.id.tab_more, view);
                    if (tabGenerate != null) {
                        missingId = R.id.tab_scan;
                        View tabHistory = (LinearLayout) ViewFinder.findChildViewById(R.id.tab_scan, view);
                        if (tabHistory != null) {
                            missingId = R.id.tab_history;
                            View tabBatchScan = (FrameLayout) ViewFinder.findChildViewById(R.id.tab_history, view);
                            if (tabBatchScan != null) {
                                LinearLayout root = (LinearLayout) view;
                                tabViews.clear();
                                // Each listener gets this view and a fixed index: the view found
                                // at tab_create is 0, tab_history is 1, tab_scan is 2 and tab_more
                                // is 3.
                                tabScan.setOnClickListener(new TabClickListener(this, 0));
                                tabBatchScan.setOnClickListener(new TabClickListener(this, 1));
                                tabHistory.setOnClickListener(new TabClickListener(this, 2));
                                tabGenerate.setOnClickListener(new TabClickListener(this, 3));
                                iconView = morphingIcon;
                                tabViews.add(tabScan);
                                tabViews.add(tabBatchScan);
                                tabViews.add(tabHistory);
                                tabViews.add(tabGenerate);
                                // The layout was inflated with no parent, so its root only appears
                                // on screen once it is attached here as a child of this
                                // FrameLayout.
                                addView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * tabId is compared with each tab view's id, so it is a view id, not the 0 to 3 index. For
     * example, passing the id of the tab_scan view selects that view and deselects the other
     * three.
     */
    public final void selectTab(int tabId) {
        for (View view : tabViews) {
            view.setSelected(view.getId() == tabId);
        }
        if (tabSelectionCallback != null) {
            TabListener listener = (TabListener) tabSelectionCallback;
            // The callback is cast to TabListener to reach its activity. The task is posted 10 ms
            // later on a Handler bound to the calling thread's looper, so selectTab must run on a
            // thread that has a looper, such as the main thread.
            new Handler().postDelayed(new ZoomOrLoadTask(tabId, 8, listener.activity), 10L);
        }
    }

    /**
     * Passing null stops selectTab from posting its delayed task.
     */
    public void setTabSelectionCallback(TabSelectionCallback tabSelectionCallback) {
        this.tabSelectionCallback = tabSelectionCallback;
    }
}
