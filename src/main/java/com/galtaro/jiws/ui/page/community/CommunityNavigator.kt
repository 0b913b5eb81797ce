/*
 * Gates community actions behind a one-tap phone login and falls back to the SMS login page when
 * that login cannot complete. initialize configures the login SDK helper, starts the pre-login
 * lookup and stores the helper on PhoneAuthManager. requireLogin reads that helper and starts a
 * token request, and TokenVerifyListener receives the result. On success the carrier token goes
 * through loginWithToken to the server, and the stored LoginCallback is told the outcome.
 * loginCallback and loginInProgress are the shared state, and resetLoginState clears both after
 * each attempt. If requireLogin runs before initialize has stored a helper, the caller gets
 * onNeedLogin at once.
 */
package com.galtaro.jiws.ui.page.community

import android.app.Activity
import android.content.Context
import android.util.Log
import app.net.ApiClient
import app.net2.ApiResponse
import com.galtaro.device.utils.UserSession
import com.galtaro.device.utils.MapBuilders
import com.galtaro.device.utils.TrackingManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import Strings.StringResolver
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CommunityNavigator : ICommunityBubble, ICommunityLoginGate {

    /**
     * 登录结果回调：一键登录成功走 onSuccess，失败（或不可用）走 onNeedLogin，由页面打开短信登录页。
     */
    interface LoginCallback {
        fun onSuccess()

        fun onNeedLogin()
    }

    companion object {
        /**
         * The same timeout is used for the pre-login lookup and for the login token request.
         */
        private const val AUTH_TIMEOUT_MILLIS = 5000

        @Volatile
        private var instance: CommunityNavigator? = null

        @JvmStatic
        fun getInstance(): CommunityNavigator =
            instance ?: synchronized(this) { instance ?: CommunityNavigator().also { instance = it } }

        /**
         * 同意隐私协议后初始化一键登录 SDK 并预取号。
         */
        @JvmStatic
        fun initialize(context: Context, authSecret: String) {
            val manager = PhoneAuthManager.getInstance(context.applicationContext)
            val helper = PhoneNumberAuthHelper.getInstance(context.applicationContext, null)
            helper.setAuthSDKInfo(authSecret)
            helper.accelerateLoginPage(AUTH_TIMEOUT_MILLIS, PreLoginLogListener())
            // The helper is stored only after it has been configured, and requireLogin treats a
            // missing helper as "login unavailable".
            manager.authHelper = helper
        }
    }

    private var loginCallback: LoginCallback? = null

    /**
     * This flag stops a second token request while one is still running. It is cleared only by
     * resetLoginState.
     */
    private var loginInProgress = false

    override fun requireLogin(activity: Activity?, callback: LoginCallback) {
        val helper = activity?.let { PhoneAuthManager.getInstance(it).authHelper }
        // With no activity or no configured helper, the caller goes straight to onNeedLogin and no
        // state changes.
        if (activity == null || helper == null) {
            callback.onNeedLogin()
            return
        }
        loginCallback = callback
        // A repeat call during an attempt only replaces the callback, so the running attempt
        // reports to the newest caller.
        if (loginInProgress) return
        loginInProgress = true
        val listener = TokenVerifyListener(helper, this, activity)
        // The same listener is also kept on PhoneAuthManager.
        PhoneAuthManager.getInstance(activity).tokenListener = listener
        helper.setAuthListener(listener)
        helper.getLoginToken(activity, AUTH_TIMEOUT_MILLIS)
    }

    fun loginCallbackOf(): LoginCallback? = loginCallback

    fun resetLoginState() {
        loginInProgress = false
        loginCallback = null
    }

    override fun dismissLoginPage() {
        // This does nothing if PhoneAuthManager has no instance or no helper.
        PhoneAuthManager.instance?.authHelper?.let {
            it.hideLoginLoading()
            it.quitLoginPage()
        }
    }

    /**
     * 用运营商 token 换取登录态，保存 token 后回调 onSuccess；失败则回退到短信登录。
     */
    fun loginWithToken(token: String?) {
        val json = JsonObject()
        json.addProperty(StringResolver.resolve("", ""), token)
        ApiClient.getInstance().pnsLogin(json) { response -> onTokenLoginResult(response) }
    }

    private fun onTokenLoginResult(response: ApiResponse<JsonElement>) {
        // The callback is captured first because resetLoginState clears it. Reading it afterwards
        // would lose the result.
        val callback = loginCallbackOf()
        resetLoginState()
        val entity = response.entity
        // A failed status, a missing body or a body that is not a JSON object all fall back to SMS
        // login.
        if (!response.responseStatus.isSuccess || entity == null || !entity.isJsonObject) {
            callback?.onNeedLogin()
            return
        }
        val jsonObject = entity.asJsonObject
        UserSession.getInstance().putString(StringResolver.resolve("", ""), StringResolver.resolve("", "") + jsonObject.get(StringResolver.resolve("", "")).asString)
        UserSession.getInstance().putString(StringResolver.resolve("", ""), jsonObject.get(StringResolver.resolve("", "")).asString)
        callback?.onSuccess()
    }

    /**
     * 预取号结果回调，只写日志。
     */
    private class PreLoginLogListener : PreLoginResultListener {
        /**
         * Only a log line is written, and the access token is not stored.
         */
        override fun onTokenSuccess(accessToken: String?) {
            Log.d(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )
        }

        override fun onTokenFailed(vendor: String?, info: String?) {
            Log.w(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
                    + vendor + " " + info
            )
        }
    }

    /**
     * 登录 token 回调。
     *  1) 成功且返回码匹配 → 用 token 登录
     *  2) 失败 → 按返回码埋点，视情况关闭登录页并走 onFallback
     */
    private class TokenVerifyListener(
        private val helper: PhoneNumberAuthHelper,
        private val navigator: CommunityNavigator,
        private val activity: Activity,
    ) : TokenResultListener {

        override fun onTokenSuccess(tokenRetJson: String?) {
            try {
                val tokenRet = TokenRet.fromJson(tokenRetJson)
                if (StringResolver.resolve("", "") == tokenRet.code) {
                    // 摘监听并退出登录页
                    helper.setAuthListener(null)
                    helper.quitLoginPage()
                    navigator.loginWithToken(tokenRet.token)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                helper.setAuthListener(null)
                navigator.dismissLoginPage()
                navigator.loginCallbackOf()?.onNeedLogin()
                navigator.resetLoginState()
            }
        }

        /**
         * Hiding the loading state and detaching the listener come first, so they happen in every
         * branch.
         */
        override fun onTokenFailed(retJson: String?) {
            // 关 loading、摘 listener
            helper.hideLoginLoading()
            helper.setAuthListener(null)

            // When the failure JSON cannot be parsed, tokenRet is null and the else branch below
            // handles it.
            val tokenRet: TokenRet? = try {
                TokenRet.fromJson(retJson)
            } catch (_: Exception) {
                null
            }

            when (tokenRet?.code) {
                // This code is only tracked. The login page stays open and no callback is made.
                StringResolver.resolve("", "") -> {
                    TrackingManager.trackEvent(
                        StringResolver.resolve("", ""),
                        MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), tokenRet!!.code),
                    )
                }

                StringResolver.resolve("", "") -> {
                    TrackingManager.trackEvent(
                        StringResolver.resolve("", ""),
                        MapBuilders.mapOfOnePair(StringResolver.resolve("", ""), tokenRet!!.code),
                    )
                    // This code closes the login page and sends the caller to SMS login.
                    navigator.dismissLoginPage()
                    navigator.loginCallbackOf()?.onNeedLogin()
                }

                else -> {
                    // For unknown or unparsable results, the raw JSON stands in for a missing code
                    // or message. A cellular network probe runs before the fallback.
                    TrackingManager.trackEvent(
                        StringResolver.resolve("", ""),
                        MapBuilders.mapOfThreePairs(
                            StringResolver.resolve("", ""), StringResolver.resolve("", ""),
                            StringResolver.resolve("", ""), tokenRet?.code ?: retJson,
                            StringResolver.resolve("", ""), tokenRet?.msg ?: retJson,
                        ),
                    )
                    CellularNetworkProbe.probe(activity)
                    navigator.dismissLoginPage()
                    navigator.loginCallbackOf()?.onNeedLogin()
                }
            }
            // 无论走哪条分支都复位登录状态
            navigator.resetLoginState()
        }
    }

}
