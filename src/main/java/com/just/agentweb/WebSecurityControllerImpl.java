/*
 * Runs a WebSecurityCheckLogic against one web view and its map of JavaScript interfaces.
 */
package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public class WebSecurityControllerImpl implements WebSecurityController<WebSecurityCheckLogic> {

    public AgentWeb.SecurityType securityType;
    public ArrayMap<String, Object> jsInterfaces;
    public WebView webView;


    public WebSecurityControllerImpl(WebView webView, ArrayMap<String, Object> jsInterfaces, AgentWeb.SecurityType checkType) {
        this.webView = webView;
        this.jsInterfaces = jsInterfaces;
        this.securityType = checkType;
    }

    @Override
    public void check(WebSecurityCheckLogic injectable) {
        // This step runs on every check, whatever the security type.
        injectable.dealHoneyComb(this.webView);
        // The interface step runs only for STRICT_CHECK with a non-null, non-empty map.
        if (this.jsInterfaces != null && this.securityType == AgentWeb.SecurityType.STRICT_CHECK && !this.jsInterfaces.isEmpty()) {
            injectable.dealJsInterface(this.jsInterfaces, this.securityType);
        }
    }
}
