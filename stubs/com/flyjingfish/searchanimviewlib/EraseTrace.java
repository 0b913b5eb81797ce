// Part of the stand-in for the scratch-card views (searchanimviewlib, not served): the path a finger
// erased over a view, drawn as cleared pixels, with the bounds of what it covered.
package com.flyjingfish.searchanimviewlib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;

public class EraseTrace {

    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;

    public EraseTrace(float radius) {
        this.radius = radius;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(radius * 2);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    // adds a touch to the path; true when it erased something
    public boolean add(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
            path.lineTo(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            path.lineTo(x, y);
        } else {
            return false;
        }
        RectF dot = new RectF(x - radius, y - radius, x + radius, y + radius);
        if (bounds.isEmpty()) {
            bounds.set(dot);
        } else {
            bounds.union(dot);
        }
        return true;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void reset() {
        path.reset();
        bounds.setEmpty();
    }
}
