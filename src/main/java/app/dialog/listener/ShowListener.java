package app.dialog.listener;

import com.kongzue.dialog.util.OooO00o_2;

public interface ShowListener {
    void onShow(OooO00o_2 dialog);
}
