package app.widget;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page change callback under the name the code uses. */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
