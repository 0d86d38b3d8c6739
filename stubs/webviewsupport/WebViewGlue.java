// Stand-in: androidx.webkit internal, R8 name; hands on to androidx.webkit.
package webviewsupport;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewGlue {
    public static final WebViewGlue PROVIDER_FACTORY = new WebViewGlue();

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return WebViewGlueCommunicator.getFactory().createWebView(webView);
    }
}
