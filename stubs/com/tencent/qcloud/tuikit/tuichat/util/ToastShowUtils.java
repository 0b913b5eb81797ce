// Stand-in for the chat kit's toast helper (com.tencent.qcloud.tuikit.tuichat.util.ToastShowUtils):
// shows a failure text as a short toast, from any thread.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.ActivityThread;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

public class ToastShowUtils {
    public static void SylteFailTOP(String message) {
        ThreadUtils.runOnUiThread(() ->
                Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show());
    }
}
