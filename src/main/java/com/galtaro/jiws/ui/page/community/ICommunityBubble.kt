package com.galtaro.jiws.ui.page.community

/**
 * The one-key sign-in page that the login gate lays over the current screen.
 */
interface ICommunityBubble {

    fun dismissLoginPage()
}
