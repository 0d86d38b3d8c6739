package screens;

import androidx.fragment.app.Fragment;

import app.ui.main.TabsFragment;

/** The tab ZoomOrLoadTask titles "Templates" (0x7f1301c9): hosts the template gallery. */
public class HistoryFragment extends CreateFragment {

    /**
     * Same container setup as the Create tab, with the tabs page instead.
     */
    @Override
    public Fragment page() {
        return new TabsFragment();
    }
}
