/*
 * Runnable that finishes the given ChangePasswordActivity; onResetResponse posts it 800 ms after a
 * successful result.
 */
package com.galtaro.jiws.ui.page.password;

public class ChangePasswordActivity$FinishRunnable implements Runnable {
    public final ChangePasswordActivity activity;
    public ChangePasswordActivity$FinishRunnable(final ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.finish();
    }
}
