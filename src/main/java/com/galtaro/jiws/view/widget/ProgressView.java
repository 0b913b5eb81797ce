/*
 * Lays out one equal-width coloured label per ProgressItem in a horizontal row. setData rebuilds
 * the row from scratch on each call, and an item's colour depends only on whether its state equals
 * STATE_REACHED.
 */
package com.galtaro.jiws.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 进度条：按顺序横向排出各个步骤，已走到的步骤（状态 143）高亮，其余为灰色。
 */
public class ProgressView extends LinearLayout {
    /**
     * Compared for equality only: any other state value draws grey.
     */
    public static final int STATE_REACHED = 143;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<ProgressItem> items) {
        removeAllViews();
        // A null list leaves the row empty, because the old labels have already been removed.
        if (items == null) {
            return;
        }
        for (ProgressItem item : items) {
            TextView step = new TextView(getContext());
            step.setText(item.title);
            step.setGravity(Gravity.CENTER);
            step.setTextColor(Color.WHITE);
            step.setBackgroundColor(item.state == STATE_REACHED ? 0xFF1E88E5 : 0xFFBDBDBD);
            // Zero width with weight 1 shares the row equally. Four items in a 400 px row get
            // about 100 px each, less the 2 px margins on both sides.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(step, params);
        }
    }

    public static class ProgressItem {
        public final String title;
        public final int state;

        public ProgressItem(String title, int state) {
            this.title = title;
            this.state = state;
        }
    }
}
