/*
 * Handles back presses for a web view. An optional interceptor sees the event first, then the web
 * view's history; a false result leaves the back press to the caller.
 */
package com.just.agentweb;

import android.view.KeyEvent;
import android.webkit.WebView;

public class EventHandlerImpl implements IEventHandler {

    public WebView webView;
    public EventInterceptor eventInterceptor;

    public static final EventHandlerImpl getInstance(WebView webView, EventInterceptor interceptor) {
        return new EventHandlerImpl(webView, interceptor);
    }

    @Override
    public boolean back() {
        // A true result from the interceptor consumes the press before any history step is taken.
        if (eventInterceptor != null) {
            boolean event = eventInterceptor.event();
            if (event) {
                return true;
            }
        }
        // Goes one page back when there is history. With no history or no web view, the method
        // returns false.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }


    public EventHandlerImpl(WebView webView, EventInterceptor interceptor) {
        this.webView = webView;
        this.eventInterceptor = interceptor;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys are not handled here and return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back();
        }
        return false;
    }


}
