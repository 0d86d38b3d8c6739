// Stand-in: androidx.webkit internal, R8 name; hands on to androidx.webkit.
package webviewsupport;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewFeatureSupport {
    public static final ApiFeature.NoFramework WEB_MESSAGE_LISTENER = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;
}
