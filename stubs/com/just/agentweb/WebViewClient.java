// Stand-in for the web wrapper (AgentWeb, not served): the page's WebViewClient; links open inside the WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
