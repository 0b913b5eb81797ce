/*
 * Declares one callback receiving the selected item's text and its index.
 */
package app.dialog.listener;

public interface ItemSelectListener {
    void onItemSelected(String item, int index);
}
