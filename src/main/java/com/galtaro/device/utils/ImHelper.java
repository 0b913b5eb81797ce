/*
 * Wraps the V2TIM instant-messaging SDK with static helpers for login, one-to-one conversation
 * listing and deletion, and SDK event listening. login skips the SDK call when a logged-in status
 * is already reported. On success it calls init, which registers an SDK listener. On error code
 * 6206, or a later onUserSigExpired event, it asks HomeActivity.userSigRequest for a fresh
 * request. The conversation helpers pass caller-supplied callbacks straight to the SDK's
 * conversation manager.
 */
package com.galtaro.device.utils;

import android.util.Log;

import com.google.gson.JsonObject;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ImHelper {

    public static void init() {
        // Registers a new listener on every call, and login calls it after each successful login.
        addSdkListener();
    }

    public static void login(String userid, String usersig) {
        V2TIMManager v2TIMManager = V2TIMManager.getInstance();
        // Returning early means a repeat call while logged in neither reaches the SDK nor runs
        // init again.
        if (v2TIMManager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
            return;
        }
        v2TIMManager.login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
                ImHelper.init();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", "") + code + Strings.StringResolver.decode("", "") + desc);
                // Only code 6206 triggers HomeActivity.userSigRequest.request with an empty
                // JsonObject; any other code is just logged.
                if (code == 6206) {
                    HomeActivity.userSigRequest.request(new JsonObject());
                }
            }
        });

    }

    /**
     * 删除会话
     *
     * @param conversationId 本机唯一的会话 ID
     */
    public static void deleteConversation(String conversationId, V2TIMCallback callback) {
        // The SDK reports success or failure only through the given callback.
        V2TIMManager.getConversationManager().deleteConversation(conversationId, callback);
    }

    public static void getConversationList(V2TIMValueCallback<V2TIMConversationResult> conversationList) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        // Starts at sequence 0 and asks for at most 100 conversations, so only the first page is
        // fetched; later pages need the next sequence from the result.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 100, conversationList);
    }

    public static void addConversationListener(V2TIMConversationListener listener) {
        // Nothing here removes the listener, so removal is left to the caller.
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    // 添加 SDK 监听器
    public static void addSdkListener() {
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            // SDK 连接成功
            @Override
            public void onConnectSuccess() {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
            }

            // SDK 连接失败
            @Override
            public void onConnectFailed(int code, String error) {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", "") + code + Strings.StringResolver.decode("", "") + error);
            }

            // SDK 正在连接到服务器
            @Override
            public void onConnecting() {
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
            }

            // 当前用户的 UserSig 已过期
            @Override
            public void onUserSigExpired() {
                // Sends the same empty-JsonObject request as the 6206 branch in login.
                HomeActivity.userSigRequest.request(new JsonObject());
            }

            // 账号在其他设备上登录
            @Override
            public void onKickedOffline() {
                // Being kicked offline is only logged; no new login is attempted here.
                Log.e(Strings.StringResolver.decode("", ""), Strings.StringResolver.decode("", ""));
            }
        });
    }
}
