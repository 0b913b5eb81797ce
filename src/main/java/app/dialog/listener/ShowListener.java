/*
 * Declares one callback receiving the dialog that was shown.
 */
package app.dialog.listener;

import com.kongzue.dialog.util.BaseDialog;

public interface ShowListener {
    void onShow(BaseDialog dialog);
}
