// Stand-in for androidx.browser's custom-tabs session callback holder under its R8 name (the anonymous stub CustomTabsClient makes): e is the served CustomTabsCallback.
package q;

import androidx.browser.customtabs.CustomTabsCallback;

public final class d_2 {
    public CustomTabsCallback e;
}
