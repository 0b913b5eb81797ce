/*
 * Finishes the held InvestmentActivity when run, so it can be posted to a Handler for a delayed
 * close.
 */
package com.galtaro.jiws.ui.page.investment;

public class FinishRunnable implements Runnable {

    public final InvestmentActivity activity;

    public FinishRunnable(InvestmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }


}
