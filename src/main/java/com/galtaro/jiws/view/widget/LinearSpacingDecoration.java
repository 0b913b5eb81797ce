/*
 * Adds space pixels below every item of a RecyclerView, the last one included; subclasses reuse
 * the space field for other sides.
 */
package com.galtaro.jiws.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的条目间距：每个条目下方留出 space 像素
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public LinearSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
