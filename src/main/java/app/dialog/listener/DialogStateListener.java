package app.dialog.listener;

import com.kongzue.dialog.util.OooO00o_2;

public interface DialogStateListener {
    void onShow(OooO00o_2 dialog);
    void onCancel(OooO00o_2 dialog);
    void onDismiss(OooO00o_2 dialog);
}
