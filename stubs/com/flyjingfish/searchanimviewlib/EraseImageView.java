// Stand-in for the scratch-card image (searchanimviewlib EraseImageView, not served): an ImageView whose
// picture a finger rubs away; listeners hear the bounds of the rubbed area as it grows.
package com.flyjingfish.searchanimviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class EraseImageView extends AppCompatImageView {

    public interface OnEraseMoveListener {
        void onEraseMove(RectF erasedBounds);
    }

    public final EraseTrace trace = new EraseTrace(24 * getResources().getDisplayMetrics().density);
    public final List<OnEraseMoveListener> listeners = new ArrayList<>();
    public boolean handMode;

    public EraseImageView(Context context) {
        super(context);
    }

    public EraseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // true: a finger rubs the picture away
    public void setHandMode(boolean handMode) {
        this.handMode = handMode;
    }

    public void addOnEraseMoveListener(OnEraseMoveListener listener) {
        listeners.add(listener);
    }

    // brings the whole picture back
    public void reset() {
        trace.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handMode || !trace.add(event)) {
            return handMode || super.onTouchEvent(event);
        }
        invalidate();
        for (OnEraseMoveListener listener : listeners) {
            listener.onEraseMove(new RectF(trace.bounds));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        trace.draw(canvas);
        canvas.restoreToCount(layer);
    }
}
