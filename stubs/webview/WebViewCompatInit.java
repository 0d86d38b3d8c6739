// Stand-in: androidx.webkit internal, R8 name; hands on to androidx.webkit.
package webview;

public final class WebViewCompatInit {
    public static int state;
}
