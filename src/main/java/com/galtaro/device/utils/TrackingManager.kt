/*
 * Buffers analytics events in memory and uploads them in batches. Events reach trackEvent from the
 * chat library's tracking listener, from the process lifecycle observer and from direct callers.
 * Each event is stamped with the current and previous page codes and a session key, which joins a
 * per-launch UUID with a counter. addEvent queues it under a lock and either flushes at once when
 * the batch is full or restarts a 30-second timer. flushEvents drains the queue, wraps it with the
 * fetched common parameters and uploads it. If the upload fails, it puts the events back and
 * re-arms the timer. initialize must run first, because any event arriving before it is dropped
 * with a warning.
 */
package com.galtaro.device.utils

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.net.ApiClient
import app.net2.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.tuichat.interfaces.IChatTrackingListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatTracking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TrackingManager {

    private val LOG_TAG = Strings.StringResolver.resolve("", "")
    private val LAST_ACTIVE_DATE_KEY = Strings.StringResolver.resolve("", "")
    private val FIRST_RUN_KEY = Strings.StringResolver.resolve("", "")

    /**
     * 悬停刷新
     */
    private const val FLUSH_DELAY_MS = 30 * 1000L

    /**
     * 批量刷新条数
     */
    private const val FLUSH_BATCH_SIZE = 10

    /**
     * 最大缓存事件数
     */
    private const val MAX_EVENTS = 100

    private var appContext: Context? = null
    /**
     * Set once by initialize; addEvent checks it so that events recorded before setup are
     * discarded rather than queued.
     */
    private var initialized = false

    /**
     * 当前 Session ID
     */
    private var sessionId = ""

    /**
     * 当前 Session 编号
     */
    private var sessionIndex = 1

    /**
     * currentPageCode and previousPageCode are copied into every event at creation, and
     * pageStartTimeMs of 0 means no foreground start is recorded.
     */
    private var currentPageCode: String? = null
    private var previousPageCode: String? = null
    private var pageStartTimeMs: Long = 0

    /**
     * Written by the network response callback and read during flushes on other threads, so it is
     * volatile; it stays null until a successful fetch.
     */
    @Volatile
    private var commonParams: JsonObject? = null

    private val gson = Gson()
    /**
     * A copy-on-write list, but every compound add, trim and drain still happens inside
     * synchronized(lock) so the size checks stay consistent.
     */
    private val pendingEvents = CopyOnWriteArrayList<TrackingEvent>()
    private val uploader = ResultCallbackHelper()

    /**
     * 用于刷新的协程
     */
    private var flushJob: Job? = null
    /**
     * SupervisorJob keeps the scope usable after one delayed-flush coroutine fails or is
     * cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val lock = Any()

    @JvmStatic
    fun initialize(application: Application) {
        // Repeat calls return early, so lifecycle callbacks and the chat listener are never
        // registered twice.
        if (initialized) return
        appContext = application.applicationContext
        sessionId = UUID.randomUUID().toString().replace(Strings.StringResolver.resolve("", ""), "")
        sessionIndex = 1
        initialized = true
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        // On stop it reports the foreground time, flushes right away and bumps sessionIndex, so
        // the key moves from "<uuid>_1" to "<uuid>_2" after a return to the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleStartStopObserver(
            onStartAction = { pageStartTimeMs = SystemClock.elapsedRealtime() },
            onStopAction = {
                reportPageDuration()
                flushEvents()
                sessionIndex++
            }
        ))
        TUIChatTracking.setListener(object : IChatTrackingListener {
            override fun onPageShow(pageCode: String) = handlePageShow(pageCode)
            override fun onPageHide() = handlePageHide()
            override fun onTrackEvent(eventCode: String, params: Map<String, Any?>?) =
                trackEvent(eventCode, params)
        })
        fetchCommonParams()
    }

    /**
     * 是否首次启动，每次访问后置为非首次
     */
    @JvmStatic
    fun consumeFirstRunFlag(): Boolean {
        // A missing flag reads as false, so only the first call ever returns true; that call
        // stores true for all later calls.
        val isFirstRun = !UserSession.getInstance().getBoolean(FIRST_RUN_KEY, false)
        UserSession.getInstance().putBoolean(FIRST_RUN_KEY, true)
        return isFirstRun
    }

    @JvmStatic
    fun handlePageHide() {
        trackEvent(Strings.StringResolver.resolve("", ""))
        sessionIndex++
    }

    @JvmStatic
    fun isNewDayActive(): Boolean {
        // Dates are compared as formatted text, and today's value is stored on every call, so the
        // first call of a day returns true and later calls that day return false.
        val today = SimpleDateFormat(Strings.StringResolver.resolve("", ""), Locale.getDefault()).format(Date())
        val last = UserSession.getInstance().getString(LAST_ACTIVE_DATE_KEY)
        UserSession.getInstance().putString(LAST_ACTIVE_DATE_KEY, today)
        return last != today
    }

    @JvmStatic
    fun handlePageShow(pageCode: String) {
        // Shifts the old page into previousPageCode before the show event is built, so that event
        // carries both pages.
        previousPageCode = currentPageCode
        currentPageCode = pageCode
        trackEvent(Strings.StringResolver.resolve("", ""))
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventCode: String, params: Map<String, Any?>? = null) {
        // The page codes and session key are captured now, and later page changes do not alter
        // queued events.
        val event = TrackingEvent(
            pageCode = currentPageCode,
            eventCode = eventCode,
            sessionId = getSessionKey(),
            bizParams = params,
            previousPageCode = previousPageCode
        )
        addEvent(event)
    }

    private fun fetchCommonParams() {
        ApiClient.getInstance().postWithoutParams {
            onCommonParamsResponse(it)
        }
    }

    private fun onCommonParamsResponse(response: ApiResponse<JsonElement>) {
        val entity = response.getEntity()
        val status = response.responseStatus

        // Only a successful response with a JSON object replaces commonParams, and any other
        // response leaves the previous value in place.
        if (status?.isSuccess() == true && entity != null && entity.isJsonObject) {
            commonParams = entity.asJsonObject
        } else {
            Log.w(LOG_TAG, Strings.StringResolver.resolve("", ""))
        }
    }

    private fun addEvent(event: TrackingEvent) {
        if (!initialized) {
            Log.w(LOG_TAG, Strings.StringResolver.resolve("", "") + event.eventCode)
            return
        }

        val shouldFlush: Boolean

        // Adding, trimming and the size check must happen together. For example, adding a 101st
        // event drops the oldest, leaving 100.
        synchronized(lock) {
            pendingEvents.add(event)
            if (pendingEvents.size > MAX_EVENTS) {
                pendingEvents.removeAt(0)
                Log.w(LOG_TAG, Strings.StringResolver.resolve("", ""))
            }
            // The decision is made under the lock but acted on outside it, so no upload or
            // coroutine launch happens while the lock is held.
            shouldFlush = pendingEvents.size >= FLUSH_BATCH_SIZE
        }

        Log.d(
            LOG_TAG,
            Strings.StringResolver.resolve("", "") + event.pageCode +
                Strings.StringResolver.resolve("", "") + event.eventCode +
                Strings.StringResolver.resolve("", "") + event.bizParams
        )

        if (shouldFlush) {
            flushEvents()
        } else {
            scheduleFlush()
        }
    }

    private fun getSessionKey(): String {
        return "${sessionId}_${sessionIndex}"
    }

    private fun reportPageDuration() {
        // A start of 5000 ms and a current time of 12500 ms give 7 seconds (integer division); a
        // stored start of 0 skips the report.
        val duration = pageStartTimeMs.takeIf { it > 0 }?.let {
            (SystemClock.elapsedRealtime() - it) / 1000
        }

        duration ?: return
        // Clearing the start time stops a second stop event from reporting the same interval
        // again.
        pageStartTimeMs = 0
        trackEvent(
            Strings.StringResolver.resolve("", ""),
            MapBuilders.mapOfOnePair(Strings.StringResolver.resolve("", ""), duration)
        )
    }

    private fun scheduleFlush() {
        // Each new event that does not fill a batch restarts the 30-second countdown, so a steady
        // trickle of events postpones the upload.
        cancelFlushJob()
        flushJob = scope.launch {
            delay(FLUSH_DELAY_MS)
            flushEvents()
        }
    }

    private fun cancelFlushJob() {
        flushJob?.cancel()
        flushJob = null
    }

    @JvmStatic
    fun flushEvents() {
        val eventsToFlush: List<TrackingEvent>
        synchronized(lock) {
            // An empty queue sends nothing and leaves any timer running.
            if (pendingEvents.isEmpty()) return
            eventsToFlush = pendingEvents.toList()
            pendingEvents.clear()
        }

        // The queue is now drained, so any pending timed flush is no longer needed.
        cancelFlushJob()
        val payload = buildPayload(eventsToFlush)
        // The callback's flag decides whether the batch is done or must be re-queued for another
        // timed attempt.
        uploader.requestBoolResult(payload) { success ->
            if (!success) {
                restoreEvents(eventsToFlush)
                scheduleFlush()
                Log.d(
                    Strings.StringResolver.resolve("", ""),
                    Strings.StringResolver.resolve("", "") + eventsToFlush.size +
                        Strings.StringResolver.resolve("", "")
                )
            } else {
                Log.d(
                    Strings.StringResolver.resolve("", ""),
                    Strings.StringResolver.resolve("", "") + eventsToFlush.size +
                        Strings.StringResolver.resolve("", "")
                )
            }
        }
    }

    private fun restoreEvents(events: List<TrackingEvent>) {
        synchronized(lock) {
            pendingEvents.addAll(events)
            // Trims from the head until at most MAX_EVENTS remain after the failed batch is
            // re-added.
            while (pendingEvents.size > MAX_EVENTS) {
                pendingEvents.removeAt(0)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun buildPayload(events: List<TrackingEvent>): JsonElement {
        val eventsArray = JsonArray()
        events.forEach { event ->
            eventsArray.add(gson.toJsonTree(event))
        }

        // The body holds the serialized event array and the common parameters with the system name
        // added. When commonParams exists, that property is written into the stored object itself.
        val requestBody = JsonObject().apply {
            add(Strings.StringResolver.resolve("", ""), eventsArray)
            add(Strings.StringResolver.resolve("", ""),
                (commonParams ?: JsonObject()).apply {
                    addProperty(Strings.StringResolver.resolve("", ""), DeviceInfo.getSystemName())
                }
            )
        }
        Log.d(LOG_TAG, Strings.StringResolver.resolve("", "") + requestBody)
        return requestBody
    }

}
