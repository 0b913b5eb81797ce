/*
 * getItemOffsets opens a gap of height pixels above every item after the first, and onDraw fills
 * exactly that gap with a rectangle in the paint colour. Both use the same position test and the
 * same height, so the drawn line matches the gap.
 */
package com.galtaro.jiws.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：条目之间画一条 color 颜色、height 像素高的线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final int height;

    public DividerItemDecoration(int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 gets no gap. A view with no adapter position (-1, for example while it is
        // being removed) gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            // The rectangle runs from height pixels above the child's top down to its top, inside
            // the parent's left and right padding. For example, height 2 and child top 100 fill
            // rows 98 to 100.
            canvas.drawRect(parent.getPaddingLeft(), child.getTop() - height,
                    parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
        }
    }
}
