/*
 * Declares one callback with no arguments and no result.
 */
package app.dialog.listener;

public interface SimpleClickListener {
    void onClick();
}
