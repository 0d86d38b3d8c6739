// Stand-in for androidx.browser's custom-tabs session callback holder (the anonymous stub CustomTabsClient makes, which has no name to reach): callback is the served CustomTabsCallback.
package browser;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CallbackProxy {
    public CustomTabsCallback callback;
}
