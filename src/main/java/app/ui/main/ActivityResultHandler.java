/*
 * Serves TabsFragment twice: a result, whatever it carries, only calls resumeAll on the fragment's
 * pager adapter and is skipped while no adapter exists; an observed value is cast to Intent and
 * handed to the fragment's U.
 */
package app.ui.main;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.adapters.CustomizePagerAdapter;

public final class ActivityResultHandler implements ActivityResultCallback, Observer {

    public final TabsFragment fragment;

    public ActivityResultHandler(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        CustomizePagerAdapter customizePagerAdapter = this.fragment.pagerAdapter;
        if (customizePagerAdapter != null) {
            customizePagerAdapter.resumeAll();
        }
    }

    @Override
    public void onChanged(Object obj) {
        this.fragment.U((Intent) obj);
    }
}
