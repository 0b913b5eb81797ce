/*
 * Keeps one shared PhoneAuthManager through double-checked locking on the class and stores the
 * context passed to the first getInstance call; later calls return that same instance and ignore
 * their context. The helper and listener fields are left for callers to set.
 */
package com.galtaro.jiws.ui.page.community;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

public class PhoneAuthManager {
    /**
     * 阿里云实例
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * 监听回调
     */
    public TokenResultListener tokenListener;
    /**
     * 上下文对象
     */
    public Context context;
    /**
     * 单例模式
     */
    public static volatile PhoneAuthManager instance;

    public PhoneAuthManager() {
    }

    public PhoneAuthManager(Context context) {
        this.context = context;
    }

    /**
     * 单例模式
     */
    public static PhoneAuthManager getInstance(Context context) {
        // Because instance is volatile, a thread reading it outside the lock sees the object fully
        // constructed.
        if (instance == null) {
            synchronized (PhoneAuthManager.class) {
                if (instance == null) {
                    instance = new PhoneAuthManager(context);
                }
            }
        }
        return instance;
    }
}
