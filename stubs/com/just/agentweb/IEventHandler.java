// Stand-in for the web wrapper (AgentWeb, not served): the back-key handler a page's WebView uses (the app's EventHandlerImpl implements it).
package com.just.agentweb;

import android.view.KeyEvent;

public interface IEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean back();
}
