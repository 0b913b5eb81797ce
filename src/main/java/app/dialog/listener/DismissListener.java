/*
 * Declares one callback with no arguments and no result, for dismissal.
 */
package app.dialog.listener;

public interface DismissListener {
    void onDismiss();
}
