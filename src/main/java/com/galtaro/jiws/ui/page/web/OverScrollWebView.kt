/*
 * Lets a page react once when the user scrolls a WebView to its bottom.
 */
package com.galtaro.jiws.ui.page.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

// 在 onOverScrolled 中检测纵向滚动触底，触底后只回调一次；重新设置回调时复位。
class OverScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /**
     * The callback's return value is ignored.
     */
    private var onReachBottom: (() -> Any)? = null
    private var reachedBottom = false

    fun setOnReachBottomCallback(callback: () -> Any) {
        reachedBottom = false
        onReachBottom = callback
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // A clamped Y means the scroll hit an edge, either top or bottom, and the range check
        // below tells the two apart.
        if (!clampedY) return
        // 留 30px 容差判定是否到达底部
        val atBottom = scrollY + height >= computeVerticalScrollRange() - 30
        if (!atBottom || reachedBottom) return
        reachedBottom = true
        onReachBottom?.invoke()
    }
}
