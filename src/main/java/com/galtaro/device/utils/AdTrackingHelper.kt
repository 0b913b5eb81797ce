package com.galtaro.device.utils

object AdTrackingHelper {

    val KEY_1 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_2 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_3 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_4 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_5 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_6 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_7 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_8 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_9 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_10 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_11 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_12 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_13 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_14 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_15 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_16 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_17 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_18 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_19 = ResourceNames.StringDecoder.resolve("", "")
    val KEY_20 = ResourceNames.StringDecoder.resolve("", "")

    /** Builds a tracking params map; optional values are added only when non-null. */
    @JvmStatic
    @JvmOverloads
    fun buildFullParams(
        flag: String, planId: String,
        logoFlag: String? = null,
        channel: String? = null,
        clickId: String? = null,
        internetFlag: Boolean? = null,
        listenerCount: Int? = null
    ): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            put(ResourceNames.StringDecoder.resolve("", ""), flag)
            put(ResourceNames.StringDecoder.resolve("", ""), planId)
            if (logoFlag != null) put(ResourceNames.StringDecoder.resolve("", ""), logoFlag)
            if (channel != null) put(ResourceNames.StringDecoder.resolve("", ""), channel)
            if (clickId != null) put(ResourceNames.StringDecoder.resolve("", ""), clickId)
            if (internetFlag != null) put(ResourceNames.StringDecoder.resolve("", ""), internetFlag)
            if (listenerCount != null) put(ResourceNames.StringDecoder.resolve("", ""), listenerCount)
        }
    }
}
