// Stand-in: androidx.webkit internal, R8 name; hands on to androidx.webkit.
package webview;

public interface WebMessageListener extends androidx.webkit.WebViewCompat.WebMessageListener {
}
