/*
 * Returns the identifier from identifiers.DeviceIds.getId, substituting a decoded default string
 * when TextUtils.isEmpty reports it null or empty.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdHelper {
    /**
     * 获取设备标识，获取不到时返回默认值
     * @param context 上下文
     * @return 设备标识
     */
    public static String getDeviceId(Context context) {
        String result = identifiers.DeviceIds.getId( context);
        if(TextUtils.isEmpty(result)){
            result = Strings.StringResolver.decode("", "");
        }
        return result;
    }
}
