// Stand-in for an androidx.webkit internal (R8 name) used by the OMID copy; hands on to the served androidx.webkit.
package webview;

public interface WebMessageListener extends androidx.webkit.WebViewCompat.WebMessageListener {
}
