/*
 * Backs a ViewPager2 with a caller-filled list of tab fragments: the list size is the page count,
 * and each position returns the stored fragment. resumeAll and pauseAll pass refreshTheme and
 * clearSelection to every tab, so the host can update all tabs together.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.customize.CustomizeTabFragment;

public final class CustomizePagerAdapter extends FragmentStateAdapter {
    public ArrayList fragments;

    /**
     * Pages are hosted by the activity's fragment manager and lifecycle; fragments starts empty,
     * so the caller must add tabs before the pager asks for pages.
     */
    public CustomizePagerAdapter(CustomizeActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.fragments = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Returns the stored instance instead of building one, so position must be below
        // fragments.size() and the entry must be a Fragment.
        return (androidx.fragment.app.Fragment) this.fragments.get(position);
    }

    /**
     * Calls refreshTheme on every tab; each entry must be a CustomizeTabFragment or the cast fails.
     */
    public final void resumeAll() {
        Iterator it = this.fragments.iterator();
        while (it.hasNext()) {
            ((CustomizeTabFragment) it.next()).refreshTheme();
        }
    }

    /**
     * Calls clearSelection on every tab, in list order.
     */
    public final void pauseAll() {
        Iterator it = this.fragments.iterator();
        while (it.hasNext()) {
            ((CustomizeTabFragment) it.next()).clearSelection();
        }
    }

    public CustomizePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
