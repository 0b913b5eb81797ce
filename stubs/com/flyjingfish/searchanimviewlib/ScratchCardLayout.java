// Stand-in for the scratch-card frame (searchanimviewlib ScratchCardLayout, not served): a FrameLayout
// whose scratch view a finger rubs away to show what lies under it; once half of the scratch view is
// rubbed, the listener hears it (and the rest goes too, if asked).
package com.flyjingfish.searchanimviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ScratchCardLayout extends FrameLayout {

    public interface OnScratchListener {
        void onScratchOff();
    }

    public static final int GRID = 10;

    public final EraseTrace trace = new EraseTrace(20 * getResources().getDisplayMetrics().density);
    public final boolean[] scratched = new boolean[GRID * GRID];
    public View scratchView;
    public boolean eraseAllAreaAfterScratchOff;
    public boolean scratchedOff;
    public OnScratchListener listener;

    public ScratchCardLayout(Context context) {
        super(context);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEraseAllAreaAfterScratchOff(boolean eraseAll) {
        eraseAllAreaAfterScratchOff = eraseAll;
    }

    public void setScratchView(View view) {
        scratchView = view;
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scratchView != null && !scratchedOff;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scratchView == null || scratchedOff || !trace.add(event)) {
            return scratchView != null;
        }
        markCell(event.getX() - scratchView.getLeft(), event.getY() - scratchView.getTop());
        invalidate();
        int count = 0;
        for (boolean cell : scratched) {
            count += cell ? 1 : 0;
        }
        if (count * 2 >= scratched.length) {
            scratchedOff = true;
            if (eraseAllAreaAfterScratchOff) {
                scratchView.setVisibility(View.INVISIBLE);
            }
            if (listener != null) {
                listener.onScratchOff();
            }
        }
        return true;
    }

    public final void markCell(float x, float y) {
        int w = Math.max(1, scratchView.getWidth());
        int h = Math.max(1, scratchView.getHeight());
        if (x >= 0 && y >= 0 && x < w && y < h) {
            scratched[(int) (y * GRID / h) * GRID + (int) (x * GRID / w)] = true;
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != scratchView) {
            return super.drawChild(canvas, child, drawingTime);
        }
        int layer = canvas.saveLayer(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), null);
        boolean more = super.drawChild(canvas, child, drawingTime);
        trace.draw(canvas);
        canvas.restoreToCount(layer);
        return more;
    }
}
