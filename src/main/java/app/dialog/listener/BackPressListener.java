/*
 * Declares one callback that returns a boolean when back is pressed.
 */
package app.dialog.listener;

public interface BackPressListener {
    boolean onBackPressed();
}
