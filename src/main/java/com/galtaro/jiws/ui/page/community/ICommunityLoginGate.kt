package com.galtaro.jiws.ui.page.community

import android.app.Activity

/**
 * The login gate: pages call it when no user is signed in. It tries one-key phone sign-in first and
 * hands over to [CommunityNavigator.LoginCallback.onNeedLogin] (the SMS login screen) when that fails.
 */
interface ICommunityLoginGate {

    fun requireLogin(activity: Activity?, callback: CommunityNavigator.LoginCallback)
}
