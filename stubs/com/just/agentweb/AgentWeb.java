// Stand-in for the web wrapper (AgentWeb, not served): a plain Android WebView put into the page's parent view, with an optional
// progress bar above it, the page's settings and clients, loading the URL it is given.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    public final WebCreator webCreator;
    public final WebLifeCycle webLifeCycle;

    public AgentWeb(WebView webView) {
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static class AgentBuilder {
        public final Activity activity;
        public ViewGroup parent;
        public ViewGroup.LayoutParams layoutParams;
        public boolean indicator;
        public IAgentWebSettings settings;
        public android.webkit.WebViewClient webViewClient = new WebViewClient();
        public android.webkit.WebChromeClient webChromeClient = new WebChromeClient();
        public AgentWeb agentWeb;

        public AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder createAgentWeb() {
            LinearLayout frame = new LinearLayout(activity);
            frame.setOrientation(LinearLayout.VERTICAL);
            WebView webView = new WebView(activity);
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                frame.addView(bar, new LinearLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
                if (webChromeClient instanceof WebChromeClient) {
                    ((WebChromeClient) webChromeClient).indicator = bar;
                }
            }
            frame.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            parent.addView(frame, layoutParams);
            agentWeb = new AgentWeb(webView);
            if (settings == null) {
                settings = new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                };
            }
            settings.toSetting(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
            }
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            return this;
        }

        /**
         * Returns the builder and does nothing more in this stub, because createAgentWeb has
         * already made, attached and set up the WebView; in AgentWeb the WebView setup runs in
         * ready(), and go() runs ready() first if it has not yet been called.
         */
        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
