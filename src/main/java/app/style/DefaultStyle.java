/*
 * Supplies fixed values for a StyleSpec consumer: fill 0xEE575757, a white stroke, up to 3 lines,
 * minimum height 30, minimum width 240 and corner radius 81. Every getter returns a constant, so
 * repeated calls give the same value.
 */
package app.style;

import app.ui.StyleSpec;

public class DefaultStyle implements StyleSpec {
    @Override
    public int fillColor() {
        return 0xEE575757;
    }

    @Override
    public int strokeColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int maxLines() {
        return 3;
    }

    @Override
    public int minHeight() {
        return 30;
    }

    @Override
    public int cornerRadius() {
        return 81;
    }

    @Override
    public int elevation() {
        return 5;
    }

    @Override
    public float textSize() {
        return 16f;
    }

    @Override
    public int strokeWidth() {
        return 0;
    }

    @Override
    public int minWidth() {
        return 240;
    }

    @Override
    public int getPaddingLeft() {
        return 16;
    }

    @Override
    public int getPaddingTop() {
        return 10;
    }

    @Override
    public int getPaddingRight() {
        // Right and bottom padding mirror left and top, so editing 16 or 10 changes both sides.
        return getPaddingLeft();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }
}
