// Stand-in for the dialog library's message dialog (Kongzue DialogV3 MessageDialog.show, not served):
// an Android AlertDialog with a title, a message, an OK and a cancel button. Both buttons show whatever
// their labels (AlertDialog would drop a button whose label is empty), OK in the app's main-action shape
// and cancel in its cancel shape, so that they show while the labels are hidden. A button's listener is
// called with the dialog; the dialog closes unless the listener returns true.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtaro.jiws.R;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

import app.dialog.listener.ButtonClickListener;
import dialogstyle.DialogOptions;

public class DialogHelper extends BaseDialog {

    public final AlertDialog dialog;

    public DialogHelper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogHelper showMessageDialog(Activity activity, String title, String message, String okText, String cancelText) {
        AlertDialog dialog = new AlertDialog.Builder(activity, DialogSettings.androidTheme())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .create();
        dialog.show();
        DialogHelper helper = new DialogHelper(dialog);
        helper.setOkButton(null);
        helper.setCancelButton(null);
        return helper;
    }

    public DialogHelper setOptions(DialogOptions options) {
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null && options != null) {
            messageView.setGravity(options.gravity);
        }
        return this;
    }

    public DialogHelper setOkButton(ButtonClickListener listener) {
        return onButton(DialogInterface.BUTTON_POSITIVE, listener);
    }

    public DialogHelper setCancelButton(ButtonClickListener listener) {
        return onButton(DialogInterface.BUTTON_NEGATIVE, listener);
    }

    public final DialogHelper onButton(int which, ButtonClickListener listener) {
        Button button = dialog.getButton(which);
        if (button != null) {
            for (View shown = button; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
                shown.setVisibility(View.VISIBLE);
            }
            button.setBackgroundResource(which == DialogInterface.BUTTON_POSITIVE ? R.drawable.button_state : R.color.cancel_background);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || !listener.onButtonClick(DialogHelper.this, v)) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }
}
