// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common): a vendor service that reports to
// its own servers, so here nothing is set up or sent, and there are no device ids to hand out.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    /** No analytics service, so no id. */
    public static String getUMIDString(Context context) {
        return null;
    }

    /** No id provider here: the listener hears that there is no OAID. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
