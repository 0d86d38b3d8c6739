package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.main.TabsFragment;
import app.ui.main.TypeListFragment;
import base.BaseFragment;

/** The Create tab: the type list and the template gallery as two pages. */
public class CreateFragment extends BaseFragment {

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new TypeListFragment() : new TabsFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        root.addView(tabLayout);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(position == 0 ? R.string.create_page_types : R.string.create_page_templates)).attach();
        return root;
    }
}
