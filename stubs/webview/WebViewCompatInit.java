// Stand-in for an androidx.webkit internal (R8 name) used by the OMID copy; hands on to the served androidx.webkit.
package webview;

public final class WebViewCompatInit {
    public static int state;
}
