/*
 * Stops the roulette panel at a random slot from 0 to 7 when run; the activity posts it after a
 * successful coin-count reply.
 */
package com.galtaro.jiws.ui.page.advertisement;

import java.util.Random;

public class StopTask implements Runnable {
    public final RouletteGameActivity activity;

    public StopTask(RouletteGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Random random = new Random();
        int stopIndex = random.nextInt(8);
        activity.panelView.stopAt(stopIndex);
    }
}
