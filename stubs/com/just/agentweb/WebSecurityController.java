// Stand-in for the web wrapper (AgentWeb, not served): checks a WebView with a security check logic (the app's WebSecurityControllerImpl implements it).
package com.just.agentweb;

public interface WebSecurityController<T> {
    void check(T t);
}
