package app.display;

/**
 * An item that shows itself in a list or picker by one line of text.
 */
public interface Displayable {
    String getDisplayText();
}
