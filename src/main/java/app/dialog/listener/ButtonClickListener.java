/*
 * Declares a callback receiving the dialog and clicked view, returning a boolean.
 */
package app.dialog.listener;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface ButtonClickListener {
    boolean onButtonClick(BaseDialog dialog, View v);
}
