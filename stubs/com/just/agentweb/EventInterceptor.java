// Stand-in for the web wrapper (AgentWeb, not served): a hook that may take the back key before the WebView does.
package com.just.agentweb;

public interface EventInterceptor {
    boolean event();
}
