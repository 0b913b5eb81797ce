package com.galtaro.device.utils

/**
 * 一条埋点事件：所在页面、事件码、会话、业务参数和上一页面，上报时整条转成 JSON。
 */
data class TrackingEvent(
    val pageCode: String?,
    val eventCode: String,
    val sessionId: String,
    val bizParams: Map<String, Any?>?,
    val previousPageCode: String?
)
