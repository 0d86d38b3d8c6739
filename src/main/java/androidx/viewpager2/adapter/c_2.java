package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

/** FragmentStateAdapter under R8's names: p = in grace period, c = gcFragments. */
public abstract class c_2 extends FragmentStateAdapter {
    public boolean p;

    public c_2(FragmentActivity activity) {
        super(activity);
    }

    public void c() {
        // Copies p into the grace flag first, so gcFragments sees the current value.
        mIsInGracePeriod = p;
        gcFragments();
    }
}
