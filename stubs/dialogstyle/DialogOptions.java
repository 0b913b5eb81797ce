// Stand-in for the dialog library's text options (Kongzue DialogV3 TextInfo, not served): how a dialog
// lays out its message text.
package dialogstyle;

import android.view.Gravity;

public class DialogOptions {

    public int gravity = Gravity.START;

    public DialogOptions setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
