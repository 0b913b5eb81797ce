/*
 * Spaces the items of a horizontal list: every item after the first gets space pixels on its left,
 * so gaps sit only between items. The inherited bottom spacing is not applied.
 */
package com.galtaro.jiws.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的条目间距：除第一个条目外，每个条目左侧留出 space 像素
 */
public class SpacesItemDecoration extends LinearSpacingDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
