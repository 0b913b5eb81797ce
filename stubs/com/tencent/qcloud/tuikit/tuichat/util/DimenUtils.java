// Stand-in for the chat kit's size helper (com.tencent.qcloud.tuikit.tuichat.util.DimenUtils).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
