/*
 * Reports each job item in a bound RecyclerView once, when enough of its area is on screen.
 * bindRecyclerView registers three listeners (list scroll, child attach and view-tree scroll
 * change), and every one of them calls reportExposure. reportExposure walks the attached children
 * and maps each child to its adapter item. It sends a tracking event only for items whose id has
 * not been reported yet and whose visibleRatio reaches the threshold. exposedKeys is the shared
 * state that blocks repeats until clearExposedKeys is called, and unbindRecyclerView removes the
 * listeners again.
 */
package com.galtaro.device.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import model.JobCard
import app.model2.JobListResponse
import com.galtaro.jiws.ui.adapter.BaseAdapter
import Strings.StringResolver

/**
 * 岗位列表曝光埋点。
 *
 * 通过 RecyclerView 自身的滚动监听、子项 attach 回调和
 * ViewTreeObserver.addOnScrollChangedListener 三路触发曝光检查，
 * 可见面积比例达到阈值的岗位只上报一次。
 */
class JobExposureTracker @JvmOverloads constructor(
    private val pageName: String,
    private val sourceName: String? = null,
    private val visibleRatioThreshold: Float = 0.5f,
) {
    // 已上报的岗位 ID 集合，防止重复上报
    private val exposedKeys = HashSet<String>()

    private var recyclerView: RecyclerView? = null
    /**
     * Every visibleRatio call reuses this Rect, so checking a child does not allocate a new one.
     */
    private val visibleRectScratch = Rect()

    private val ownScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = reportExposure()
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) = reportExposure()
    }

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) = reportExposure()
        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }

    /**
     * This fires for scrolling anywhere in the view tree, so exposure is rechecked when an outer
     * container moves the list even though the list itself does not scroll.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { reportExposure() }

    /**
     * 绑定 RecyclerView，注册滚动监听。外层滚动容器靠
     * ViewTreeObserver.OnScrollChangedListener 兜底。同一个 view 重复 bind
     * 跳过。
     */
    fun bindRecyclerView(rv: RecyclerView) {
        // Binding a different list first unbinds the old one, so the listeners are never
        // registered on two lists at once.
        if (recyclerView === rv) return
        unbindRecyclerView()
        recyclerView = rv
        rv.addOnScrollListener(ownScrollListener)
        rv.addOnChildAttachStateChangeListener(childAttachListener)
        rv.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    fun reportExposure() {
        val rv = recyclerView ?: return
        val data = (rv.adapter as? BaseAdapter<*>)?.data ?: return
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i) ?: continue
            val position = rv.getChildAdapterPosition(child)
            // Children with no adapter position are skipped, and so are positions past the end of
            // the adapter data.
            if (position == RecyclerView.NO_POSITION || position >= data.size) continue
            val key: String?
            val extra: String?
            when (val item = data[position]) {
                is JobListResponse.JobItem -> {
                    key = item.id
                    extra = item.extraId
                }
                is JobCard.CardItem -> {
                    key = item.id?.toString()
                    extra = item.extraId?.toString()
                }
                else -> continue
            }
            // The key check runs before the visible area is measured. Items of both types share
            // one key set, so the same id is reported only once across both.
            if (key.isNullOrEmpty() || key in exposedKeys) continue
            if (visibleRatio(child) < visibleRatioThreshold) continue
            exposedKeys.add(key)
            TrackingManager.trackEvent(
                StringResolver.resolve("", ""),
                MapBuilders.mapOfFourPairs(
                    StringResolver.resolve("", ""), key,
                    StringResolver.resolve("", ""), extra.orEmpty(),
                    StringResolver.resolve("", ""), pageName,
                    StringResolver.resolve("", ""), sourceName.orEmpty(),
                ),
            )
        }
    }

    fun clearExposedKeys() {
        exposedKeys.clear()
    }

    fun unbindRecyclerView() {
        val rv = recyclerView ?: return
        rv.removeOnScrollListener(ownScrollListener)
        rv.removeOnChildAttachStateChangeListener(childAttachListener)
        val observer = rv.viewTreeObserver
        // Removing a listener from an observer that is no longer alive throws, so the observer is
        // checked first.
        if (observer.isAlive) {
            observer.removeOnScrollChangedListener(scrollChangedListener)
        }
        recyclerView = null
    }

    // item 在屏幕上实际可见的面积占总面积的比例
    fun visibleRatio(child: View): Float {
        val w = child.width
        val h = child.height
        val total = w * h
        if (total <= 0) return 0f
        // Example: a 100×200 child with 100×80 visible gives 8000/20000 = 0.4. That is below the
        // default 0.5, so the child is not reported. A child with zero size, or with no visible
        // part, returns 0.
        if (!child.getGlobalVisibleRect(visibleRectScratch)) return 0f
        val visible = visibleRectScratch.width() * visibleRectScratch.height()
        return visible.toFloat() / total.toFloat()
    }
}
