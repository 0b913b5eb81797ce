/*
 * One cell of a panel, marked through FocusAware.setFocus. Focus switches both the selected state
 * and the background between two colours.
 */
package com.galtaro.jiws.view.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.focus.FocusAware;

/**
 * 转盘上的一格：转动时当前格被聚焦，以高亮底色标出
 */
public class PanelItemView extends FrameLayout implements FocusAware {

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts in the unfocused colour, so the background is set before the first draw.
        setFocus(false);
    }

    @Override
    public void setFocus(boolean focus) {
        setSelected(focus);
        setBackgroundColor(focus ? 0xFFFFB300 : 0xFFFFF3E0);
    }
}
