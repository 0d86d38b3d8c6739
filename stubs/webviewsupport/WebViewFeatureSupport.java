// Stand-in for an androidx.webkit internal (R8 name) used by the OMID copy; hands on to the served androidx.webkit.
package webviewsupport;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebViewFeatureSupport {
    public static final ApiFeature.NoFramework WEB_MESSAGE_LISTENER = WebViewFeatureInternal.WEB_MESSAGE_LISTENER;
}
