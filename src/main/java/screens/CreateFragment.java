/*
 * Fragment whose view is an empty FrameLayout with a fixed id, filled once with a child page;
 * page() chooses that child, so HistoryFragment reuses all of this by returning a different
 * fragment.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.galvenix.qrcodegeneratorscanner.R;

import app.ui.main.TypeListFragment;
import base.BaseFragment;

/** The Create tab: hosts the type list. */
public class CreateFragment extends BaseFragment {

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.create_container);
        return root;
    }

    @Override
    public void K(View view, Bundle savedInstanceState) {
        // Adding only when there are no child fragments yet keeps a repeat call from stacking a
        // second page in the container.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getChildFragmentManager().beginTransaction().add(view.getId(), page()).commit();
        }
    }

    public Fragment page() {
        return new TypeListFragment();
    }
}
