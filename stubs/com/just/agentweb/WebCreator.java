// Stand-in for the web wrapper (AgentWeb, not served): holds the WebView the wrapper made.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {

    public final WebView webView;

    public WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
