package com.just.agentweb;

import android.view.KeyEvent;
import android.webkit.WebView;

public class o00oO0o_2 implements IEventHandler {

    public WebView OooO00o;
    public EventInterceptor OooO0O0;

    public static final o00oO0o_2 OooO0O0(WebView webView, EventInterceptor interceptor) {
        return new o00oO0o_2(webView, interceptor);
    }

    @Override
    public boolean back() {
        if (OooO0O0 != null) {
            boolean event = OooO0O0.event();
            if (event) {
                return true;
            }
        }
        if (this.OooO00o != null && this.OooO00o.canGoBack()) {
            this.OooO00o.goBack();
            return true;
        }
        return false;
    }


    public o00oO0o_2(WebView webView, EventInterceptor interceptor) {
        this.OooO00o = webView;
        this.OooO0O0 = interceptor;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back();
        }
        return false;
    }


}
