package com.galtaro.device.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import deviceid.provider.DeviceIdFacade;

public class DeviceIdReader {

    // The phone's IMEI; null without the phone-state permission or where the system no longer hands it out
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // The advertising id from the system identifier provider; null where the device has none
    public static String readId(Context context) {
        return DeviceIdFacade.getOaid(context);
    }
}
