package app.dialog.listener;

import android.view.View;

import com.kongzue.dialog.util.OooO00o_2;

public interface ButtonClickListener {
    boolean onButtonClick(OooO00o_2 dialog, View v);
}
