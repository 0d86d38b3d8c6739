package scanning;

import android.webkit.WebViewClient;

/** Keeps the links a page opens inside the in-app browser. */
public final class LinkWebViewClient extends WebViewClient {
}
