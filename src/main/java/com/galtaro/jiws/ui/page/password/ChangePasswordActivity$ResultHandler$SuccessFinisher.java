/*
 * Runnable that finishes the activity reached through its ChangePasswordActivity$ResultHandler,
 * which posts it 800 ms after sending its event.
 */
package com.galtaro.jiws.ui.page.password;

public class ChangePasswordActivity$ResultHandler$SuccessFinisher implements Runnable {
    public final ChangePasswordActivity$ResultHandler handler;
    public ChangePasswordActivity$ResultHandler$SuccessFinisher(final ChangePasswordActivity$ResultHandler handler) {
        this.handler = handler;
    }
    @Override
    public void run() {
        handler.activity.finish();
    }
}
