// Stand-in for the web wrapper (AgentWeb, not served): the checks a security controller runs on a WebView and its JavaScript interfaces.
package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public interface WebSecurityCheckLogic {
    void dealHoneyComb(WebView view);

    void dealJsInterface(ArrayMap<String, Object> objects, AgentWeb.SecurityType securityType);
}
