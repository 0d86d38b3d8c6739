/*
 * Adds and removes web message listeners on a WebView through the support-library provider
 * boundary. Both methods throw UnsupportedOperationException when the installed WebView lacks the
 * WEB_MESSAGE_LISTENER feature. When a listener is added, the allowed-origin set becomes an array
 * and the listener is wrapped in an adapter, which in turn goes inside an invocation-handler
 * wrapper.
 */
package com.iab.omid.library.applovin.utils;

import webviewsupport.DecoderFactory;
import webviewsupport.WebViewFeatureSupport;
import webviewsupport.WebViewGlue;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i {

    public void a(WebView webView, String str) {
        int state = webview.WebViewCompatInit.state;
        if (!WebViewFeatureSupport.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Removes the listener that was registered under the name str.
        WebViewGlue.PROVIDER_FACTORY.createWebView(webView).removeWebMessageListener(str);
    }


    public void a(WebView webView, String str, Set<String> set, webview.WebMessageListener listener) {
        int state = webview.WebViewCompatInit.state;
        if (!WebViewFeatureSupport.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewProviderBoundaryInterface provider = WebViewGlue.PROVIDER_FACTORY.createWebView(webView);
        // The origin set is turned into an array for the boundary call; an empty set gives an
        // empty array.
        String[] allowedOrigins = set.toArray(new String[0]);
        DecoderFactory adapter = new DecoderFactory(0, false);
        adapter.target = listener;
        // The provider calls the listener through the invocation-handler wrapper around the
        // adapter.
        provider.addWebMessageListener(str, allowedOrigins, new boundary.InvocationHandlerWrapper(adapter));
    }

}
