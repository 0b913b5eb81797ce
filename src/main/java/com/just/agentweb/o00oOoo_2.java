package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public class o00oOoo_2 implements o0O0ooO_2<o00O0000_2> {

    public OooO0o_2.OooOO0O_2 OooO0OO;
    public ArrayMap<String, Object> OooO0O0;
    public WebView OooO00o;


    public o00oOoo_2(WebView webView, ArrayMap<String, Object> jsInterfaces, OooO0o_2.OooOO0O_2 checkType) {
        this.OooO00o = webView;
        this.OooO0O0 = jsInterfaces;
        this.OooO0OO = checkType;
    }

    @Override
    public void OooO00o(o00O0000_2 injectable) {
        injectable.OooO0O0(this.OooO00o);
        if (this.OooO0O0 != null && this.OooO0OO == OooO0o_2.OooOO0O_2.STRICT_CHECK && !this.OooO0O0.isEmpty()) {
            injectable.OooO00o(this.OooO0O0, this.OooO0OO);
        }
    }
}
