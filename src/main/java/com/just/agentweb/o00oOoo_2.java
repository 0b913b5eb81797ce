package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public class o00oOoo_2 implements WebSecurityController<WebSecurityCheckLogic> {

    public AgentWeb.SecurityType OooO0OO;
    public ArrayMap<String, Object> OooO0O0;
    public WebView OooO00o;


    public o00oOoo_2(WebView webView, ArrayMap<String, Object> jsInterfaces, AgentWeb.SecurityType checkType) {
        this.OooO00o = webView;
        this.OooO0O0 = jsInterfaces;
        this.OooO0OO = checkType;
    }

    @Override
    public void check(WebSecurityCheckLogic injectable) {
        injectable.dealHoneyComb(this.OooO00o);
        if (this.OooO0O0 != null && this.OooO0OO == AgentWeb.SecurityType.STRICT_CHECK && !this.OooO0O0.isEmpty()) {
            injectable.dealJsInterface(this.OooO0O0, this.OooO0OO);
        }
    }
}
