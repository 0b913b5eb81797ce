package com.galtaro.jiws.ui.page.community

import android.app.Activity
import android.util.Log
import com.galtaro.device.utils.MapBuilders
import com.galtaro.device.utils.TrackingManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import Strings.StringResolver

class CommunityNavigator : ICommunityBubble, ICommunityLoginGate {

    /**
     * 预取号结果回调，只写日志。
     */
    private class PreLoginLogListener : PreLoginResultListener {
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
                navigator.loginCallbackOf()?.onFallback()
            }
        }

        override fun onTokenFailed(retJson: String?) {
            // 关 loading、摘 listener
            helper.hideLoginLoading()
            helper.setAuthListener(null)

            val tokenRet: TokenRet? = try {
                TokenRet.fromJson(retJson)
            } catch (_: Exception) {
                null
            }

            when (tokenRet?.code) {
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
                    navigator.dismissLoginPage()
                    navigator.loginCallbackOf()?.onFallback()
                }

                else -> {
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
                    navigator.loginCallbackOf()?.onFallback()
                }
            }
            // 无论走哪条分支都复位登录状态
            navigator.resetLoginState()
        }
    }

}
