/*
 * Runs an eight-cell prize wheel: it inflates a layout, puts eight cell views into a fixed ring
 * order, and moves a single focus highlight around that ring on a timer. Two worker threads only
 * sleep and then post view changes to the UI thread. One thread swaps two background images every
 * 250 ms while the view is attached. The other advances focus with a delay that shrinks after the
 * first lap and grows again once stopAt is called. When focus lands on the requested slot at full
 * delay, spinning ends and the listener fires; stopAll, also run on detach, ends both loops.
 */
package com.galtaro.jiws.view.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtaro.jiws.R;

import app.focus.FocusAware;

/**
 * 大转盘UI
 */
public class LuckyMonkeyPanelView extends FrameLayout {

    public ImageView bg1, bg2;
    public PanelItemView item6, item2, item1, item3, item4, item8, item7, item9;
    /**
     * Ring order used by the spin; currentIndex and stopPosition are indexes into this array, not
     * item numbers.
     */
    public FocusAware[] items = new FocusAware[8];
    public int currentIndex = 0; // 当前聚焦item的序列
    /**
     * Counts every tick since construction; neither startSpin nor stopAll resets it, so once a
     * first lap is done, later spins speed up from their first tick.
     */
    public int tickCount = 0;
    public static final int MIN_INTERVAL = 50;
    public static final int MAX_INTERVAL = 150;
    public int stopPosition = 0;//中奖位置
    public OnStopListener stopListener;
    public boolean running = false;
    public boolean spinning = false;
    public boolean stopRequested = false;  // 停止信号
    public int interval = MAX_INTERVAL;

    /**
     * Called by the spin thread before each sleep, and returns the next delay in ms. Example
     * without a stop: ticks 1-7 stay at 150 because tickCount/8 is 0, tick 8 gives 140, and tick
     * 17 reaches the 50 floor. After stopAt, each tick adds 10, so going from 50 back to 150 takes
     * 10 ticks.
     */
    private long getInterruptTime() {
        tickCount++;

        // 如果请求停止，开始减速：减小刷新速度（增大interval）
        if (stopRequested) {
            interval += 10;
            if (interval > MAX_INTERVAL) {
                interval = MAX_INTERVAL;
            }
        } else {
            // 正常加速
            if (tickCount / items.length > 0) {
                interval -= 10;
            }
            if (interval < MIN_INTERVAL) {
                interval = MIN_INTERVAL;
            }
        }

        // The stop check in startSpin needs interval == MAX_INTERVAL, so the slowdown must finish
        // before a stop can match.
        return interval;
    }

    public boolean isSpinning() {
        return spinning;
    }


    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this frame before bindViews, or findViewById finds
        // nothing.
        View.inflate(context, R.layout.view_lucky_mokey_panel, this);
        bindViews();
    }

    public final void bindViews() {
        bg1 = findViewById(R.id.bg_1);
        bg2 = findViewById(R.id.bg_2);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        item6 = findViewById(R.id.item6);
        item7 = findViewById(R.id.item7);
        item8 = findViewById(R.id.item8);
        item9 = findViewById(R.id.item9);

        // Array slot to cell: 0 to item4, 1 to item1, 2 to item2, 3 to item3, 4 to item6, 5 to
        // item9, 6 to item8, 7 to item7. So stopAt(4) ends on item6.
        items[0] = item4;
        items[1] = item1;
        items[2] = item2;
        items[3] = item3;
        items[4] = item6;
        items[5] = item9;
        items[6] = item8;
        items[7] = item7;
    }

    /**
     * 背景图片自动切换
     **/
    public final void startBgFlip() {
        // Only stopAll clears this flag, and each call starts a new thread.
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        // If interrupted, the loop still goes on to post the next swap.
                        Thread.sleep(250L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Exactly one image ends up VISIBLE. If bg1 is GONE or INVISIBLE, bg1
                            // is shown and bg2 is hidden.
                            if (bg1 != null && bg2 != null) {
                                if (bg1.getVisibility() == View.VISIBLE) {
                                    bg1.setVisibility(View.GONE);
                                    bg2.setVisibility(View.VISIBLE);
                                } else {
                                    bg1.setVisibility(View.VISIBLE);
                                    bg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public void startSpin() {
        spinning = true;
        stopRequested = false;
        // Each spin starts at the slowest speed. currentIndex is kept, so focus carries on from
        // where the last spin stopped.
        interval = MAX_INTERVAL;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isSpinning()) {
                    try {
                        // The delay is computed here on the worker thread, so tickCount and
                        // interval change off the UI thread.
                        Thread.sleep(getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            int lastIndex = currentIndex;
                            currentIndex++;
                            // Wraps from slot 7 back to slot 0, closing the ring.
                            if (currentIndex >= items.length) {
                                currentIndex = 0;
                            }
                            // The previous slot is cleared before the new one is focused, so at
                            // most one cell shows focus.
                            items[lastIndex].setFocus(false);
                            items[currentIndex].setFocus(true);
                            // All three conditions must hold together. Example: stopAt(5) while
                            // running at 50 ms needs 10 ticks to slow down. Focus may pass slot 5
                            // during that time, and it stops only on a later pass with interval at
                            // 150.
                            if (stopRequested && currentIndex == stopPosition && interval == MAX_INTERVAL) {
                                spinning = false;
                                if (null != stopListener) {
                                    stopListener.onStop();
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Ends both loops and drops any pending stop request without calling the listener.
     */
    public final void stopAll() {
        running = false;
        spinning = false;
        stopRequested = false;
    }

    /**
     * 到达目标位置停止
     **/
    public void stopAt(int stopPosition) {
        // Only values 0-7 can match currentIndex. Any other value leaves the wheel turning at the
        // slowest speed.
        this.stopPosition = stopPosition;
        this.stopRequested = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBgFlip();
    }

    @Override
    public void onDetachedFromWindow() {
        // Loops are stopped before the detach completes, so posted work has no reason to keep the
        // flip thread running.
        stopAll();
        super.onDetachedFromWindow();
    }

    /**
     * Holds a single listener; a new call replaces the old one.
     */
    public void setOnStop(OnStopListener monStopClickListener) {
        this.stopListener = monStopClickListener;
    }

    public interface OnStopListener {
        void onStop();
    }

}
