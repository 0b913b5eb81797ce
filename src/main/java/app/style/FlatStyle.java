/*
 * Supplies fixed StyleSpec values for a compact look: fill 0xFF333333, stroke 0xFFE3E3E3, text
 * size 12, corner radius 17, and zero minimum width and height.
 */
package app.style;

import app.ui.StyleSpec;

public class FlatStyle implements StyleSpec {
    @Override
    public int fillColor() {
        return 0xFF333333;
    }

    @Override
    public int strokeColor() {
        return 0xFFE3E3E3;
    }

    @Override
    public int maxLines() {
        return 3;
    }

    @Override
    public int minHeight() {
        return 0;
    }

    @Override
    public int cornerRadius() {
        return 17;
    }

    @Override
    public int elevation() {
        return 4;
    }

    @Override
    public float textSize() {
        return 12f;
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
        return 16;
    }

    @Override
    public int getPaddingTop() {
        return 14;
    }

    @Override
    public int getPaddingRight() {
        // Horizontal padding stays symmetric because right reads left. Top and bottom likewise
        // share 14.
        return getPaddingLeft();
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }
}
