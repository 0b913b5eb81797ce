/*
 * Declares a callback receiving the dialog, view and input text, returning boolean.
 */
package app.dialog.listener;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface InputConfirmListener {
    boolean onInputConfirm(BaseDialog dialog, View v, String inputText);
}
