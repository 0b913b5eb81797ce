/*
 * Draws one dashed grey line through the view's centre. It is horizontal by default, and vertical
 * after setVertical(true), which redraws at once.
 */
package com.galtaro.jiws.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 虚线：横向或纵向，沿视图的中线画
 */
public class DashLineView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean vertical;

    public DashLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFCCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // Dashes are 8 px long with 6 px gaps, starting at phase 0, and the 2 px stroke is centred
        // on the line.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (vertical) {
            // For the vertical line, x is half the width, for example 20 in a 40 px wide view, and
            // the line runs from top to bottom.
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }
}
