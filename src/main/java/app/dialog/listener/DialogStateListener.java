/*
 * Declares three callbacks, each receiving the dialog: shown, cancelled and dismissed.
 */
package app.dialog.listener;

import com.kongzue.dialog.util.BaseDialog;

public interface DialogStateListener {
    void onShow(BaseDialog dialog);
    void onCancel(BaseDialog dialog);
    void onDismiss(BaseDialog dialog);
}
