/*
 * Declares one method that passes in a boolean focus state.
 */
package app.focus;

public interface FocusAware {
    void setFocus(boolean focus);
}
