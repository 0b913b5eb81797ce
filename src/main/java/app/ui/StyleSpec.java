package app.ui;

/**
 * The look of a popup text box: colours, border, corners, elevation, text size and line count, size limits
 * and padding (see the implementations in app.style).
 */
public interface StyleSpec {
    int fillColor();

    int strokeColor();

    int strokeWidth();

    int cornerRadius();

    int elevation();

    float textSize();

    int maxLines();

    int minHeight();

    int minWidth();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();
}
