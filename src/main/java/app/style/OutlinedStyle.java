/*
 * Supplies fixed StyleSpec values: fill 0x88000000, stroke 0xEEFFFFFF, text size 14, corner radius
 * 17 and elevation 6. Its padding of 24 by 16 is the widest of DefaultStyle, FlatStyle and this
 * class.
 */
package app.style;

import app.ui.StyleSpec;

public class OutlinedStyle implements StyleSpec {
    @Override
    public int fillColor() {
        return 0x88000000;
    }

    @Override
    public int strokeColor() {
        return 0xEEFFFFFF;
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
        return 17;
    }

    @Override
    public int elevation() {
        return 6;
    }

    @Override
    public float textSize() {
        return 14f;
    }

    @Override
    public int strokeWidth() {
        return 0;
    }

    @Override
    public int minWidth() {
        return 0;
    }

    @Override
    public int getPaddingLeft() {
        return 24;
    }

    @Override
    public int getPaddingTop() {
        return 16;
    }

    @Override
    public int getPaddingRight() {
        // Right and bottom padding delegate to left and top, so a subclass that overrides left or
        // top moves the matching side too.
        return getPaddingLeft();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }
}
